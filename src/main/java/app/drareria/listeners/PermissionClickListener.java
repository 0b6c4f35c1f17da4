/*
 * Click handler that hands the held activity to StoragePermissionsKt, which downloads the
 * ringtone, shows a rationale dialog, or requests storage permissions depending on current grants.
 */
package app.drareria.listeners;

import android.view.View;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Starts the storage permission check on click. */
public final class PermissionClickListener implements View.OnClickListener {
    public final DrareRiaActivity activity;

    public PermissionClickListener(DrareRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoragePermissionsKt.onStorageAllowWithPermissionCheck(activity);
    }
}
