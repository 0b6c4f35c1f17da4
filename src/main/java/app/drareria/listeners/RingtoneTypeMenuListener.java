package app.drareria.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

/** Click listener that sets the chosen ringtone type on the activity. */
public final class RingtoneTypeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DrareRiaActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Each known item stores its type string before checkWritePermissionAndDownload runs, so that call sees
        // the new value.
        int itemId = it.getItemId();
        if (itemId == R.id.set_as_ringtone) {
            activity.ringType = "ring";
            activity.checkWritePermissionAndDownload();
            return false;
        } else if (itemId == R.id.alarm_ringtone) {
            activity.ringType = "alarm";
            activity.checkWritePermissionAndDownload();
            return false;
        } else if (itemId == R.id.sms_ringtone) {
            activity.ringType = "notification";
            activity.checkWritePermissionAndDownload();
            return false;
        } else {
            // Every branch returns false, so the click is never reported as consumed. Unknown
            // items leave ringType unchanged.
            return false;
        }
    }

    public RingtoneTypeMenuListener(DrareRiaActivity activity) {
        this.activity = activity;
    }
}
