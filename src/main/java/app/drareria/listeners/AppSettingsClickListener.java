/*
 * Opens the system app-details settings page for this app when clicked, via startActivityForResult
 * on the held DrareRiaActivity with request code 555.
 */
package app.drareria.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Listens to app settings button clicks and displays settings page. */
public final class AppSettingsClickListener implements View.OnClickListener {
    public final DrareRiaActivity activity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts yields a package: URI naming this app, which selects whose details page is
        // shown.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 555);
    }

    public AppSettingsClickListener(DrareRiaActivity activity) {
        this.activity = activity;
    }
}
