/*
 * PermissionRequest whose proceed re-requests the shared storage permissions with code 0 on the
 * activity, holding it weakly so a pending dialog action does not keep a finished activity in
 * memory.
 */
package app.drareria.listeners;

import androidx.core.app.ActivityCompat;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/** Requests the storage permissions again while the activity is still alive. */
public final class WeakPermissionCallback implements PermissionRequest {
    public final WeakReference<DrareRiaActivity> weakTarget;

    @Override
    public void proceed() {
        DrareRiaActivity target = weakTarget.get();
        // If the activity was collected, proceed silently does nothing.
        if (target == null) {
            return;
        }
        ActivityCompat.requestPermissions(target, StoragePermissionsKt.permissions, 0);
    }

    @Override
    public void cancel() {
    }

    public WeakPermissionCallback(DrareRiaActivity target) {
        weakTarget = new WeakReference<>(target);
    }
}
