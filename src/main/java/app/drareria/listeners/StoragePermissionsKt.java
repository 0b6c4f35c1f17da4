/*
 * Called from PermissionClickListener. The permissions array is shared with
 * WeakPermissionCallback, so both request paths ask for the same two permissions with request code
 * 0, and the grant result reaches the activity's permission callback either way.
 */
package app.drareria.listeners;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import java.util.Arrays;

import app.ui.PermissionDialogBuilder;

import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import dialog.async.AlertDialogBuilder;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage permission flow for DrareRiaActivity. It starts the download directly, shows a
 * non-cancelable explanation dialog, or requests both permissions.
 */
public final class StoragePermissionsKt {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final void onStorageAllowWithPermissionCheck(DrareRiaActivity activity) {
        // hasSelfPermissions is true only if every listed permission is already granted; otherwise
        // the rationale check decides between the dialog and a direct request.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.downloadRingtone();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length))) {
            AlertDialogBuilder builder = ActivityHelper.alert(activity,
                    "Need storage permission to download ringtone.", null,
                    new PermissionDialogBuilder(new RetryPermissionAction(new WeakPermissionCallback(activity)),
                            NoOpAction.INSTANCE));
            // With cancelable off, back presses and outside touches cannot dismiss the dialog, so
            // the user must pick one of its two actions.
            builder.builder.setCancelable(false);
            builder.show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }
}
