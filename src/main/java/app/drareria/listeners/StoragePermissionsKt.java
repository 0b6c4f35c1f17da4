package app.drareria.listeners;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.garraTo.highvolume.ringtone.ui.drareRia.DrareRiaActivity;

import java.util.Arrays;

import app.ui.PermissionDialogBuilder;

import shared.util.ActivityHelper;

/**
 * Storage permission flow for DrareRiaActivity. It starts the download directly, shows a
 * non-cancelable explanation dialog, or requests both permissions.
 */
public final class StoragePermissionsKt {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final void onStorageAllowWithPermissionCheck(DrareRiaActivity activity) {
        // Each check gets its own copy, so the shared static array cannot be changed through it.
        if (w.a.b.a(activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.startDownload();
        } else if (w.a.b.b(activity, Arrays.copyOf(permissions, permissions.length))) {
            v.a.a.b builder = (v.a.a.b) ActivityHelper.showAlertDialog(activity,
                    "Need storage permission to download ringtone.", null,
                    new PermissionDialogBuilder(new RetryPermissionAction(new WeakPermissionCallback(activity)),
                            NoOpAction.INSTANCE));
            builder.a.setCancelable(false);
            builder.d();
        } else {
            // Uses request code 0, the same code as WeakPermissionCallback, so results from both
            // paths arrive under one code.
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }
}
