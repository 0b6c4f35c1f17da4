/*
 * Shows an update prompt whose secondary button depends on the cached settings' isUpdate flag,
 * read from SharedPref. The main button opens the store page and finishes. When isUpdate is true,
 * the secondary button opens an alert with Update and Close App buttons; otherwise it starts
 * PromotionalActivity and finishes. The flag is read again on each click, so a change to the
 * stored settings after creation alters the click action but not the label already set.
 */
package com.garraTo.highvolume.ringtone.ui.updateAvailable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.data.model.AppSetting;
import com.garraTo.highvolume.ringtone.data.pref.SharedPref;
import com.garraTo.highvolume.ringtone.ui.promotional.PromotionalActivity;

import app.ui.binding.UpdateDialogBinding;
import app.ads.base.BaseAdActivity;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogDismissHandler;

import org.jetbrains.anko.internals.AnkoInternals;
import dialog.async.DialogBuilder;

public final class AppUpdateActivity extends BaseAdActivity<UpdateDialogBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        UpdateDialogBinding binding = this.getBinding();
        AppSetting setting = SharedPref.INSTANCE.getAppSettings();
        // isUpdate is compared through String.valueOf, so only a value whose text is "true" picks
        // str_no_thanks. A null setting or null flag becomes "null" and picks str_remind_later.
        binding.updateSecondaryTextView.setText(this.getString(Intrinsics.areEqual(String.valueOf(setting != null ? setting.isUpdate() : null), "true") ? R.string.str_no_thanks : R.string.str_remind_later));
        binding.updateSecondaryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // This re-reads the settings at click time instead of reusing the value captured
                // in onCreate.
                AppSetting currentSetting = SharedPref.INSTANCE.getAppSettings();
                if (Intrinsics.areEqual(String.valueOf(currentSetting != null ? currentSetting.isUpdate() : null), "true")) {
                    // Both dialog buttons use DialogDismissHandler and differ only in the first
                    // argument: 0 for Update and 1 for Close App.
                    final class UpdateDialogSetup extends Lambda<Unit> implements Function1<DialogBuilder<? extends DialogInterface>, Unit> {
                        @Override
                        public Unit invoke(DialogBuilder<? extends DialogInterface> builder) {
                            builder.addPositiveButton("Update", new DialogDismissHandler(0, AppUpdateActivity.this));
                            builder.addNegativeButton("Close App", new DialogDismissHandler(1, AppUpdateActivity.this));
                            return Unit.INSTANCE;
                        }

                        public UpdateDialogSetup() {
                            super(1);
                        }
                    }
                    // The alert gets the message, the title "Update" and the setup lambda, which
                    // adds both buttons to the builder before show() is called.
                    ActivityHelper.alert(AppUpdateActivity.this, "The App is Outdated. Please update it to the latest version", "Update", new UpdateDialogSetup()).show();
                } else {
                    // When isUpdate is not true, the prompt ends by finishing, with
                    // PromotionalActivity started first.
                    AnkoInternals.internalStartActivity(AppUpdateActivity.this, PromotionalActivity.class, new Pair[0]);
                    AppUpdateActivity.this.finish();
                }

            }
        });
        binding.updateNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Finishing right after opening the store page removes this prompt from the back
                // stack.
                ActivityHelper.openStorePage(AppUpdateActivity.this);
                AppUpdateActivity.this.finish();
            }
        });
    }

    /**
     * The mapper turns this layout into UpdateDialogBindingImpl.
     */
    public AppUpdateActivity() {
        super(R.layout.activity_app_update);
    }
}
