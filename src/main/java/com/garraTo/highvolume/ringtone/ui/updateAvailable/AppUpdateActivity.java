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
import app.shared.util.ActivityHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogButtonAction;

/**
 * Update prompt. Its secondary action depends on the stored isUpdate flag.
 */
public final class AppUpdateActivity extends BaseAdActivity<UpdateDialogBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        UpdateDialogBinding binding = this.getBinding();
        AppSetting setting = SharedPref.INSTANCE.getAppSettings();
        // String.valueOf turns a null setting or a null flag into "null", so only an explicit true
        // shows "no thanks". Every other case shows "remind later".
        binding.tvUpdateSecondaryText.setText(this.getString(Intrinsics.areEqual(String.valueOf(setting != null ? setting.isUpdate() : null), "true") ? R.string.str_no_thanks : R.string.str_remind_later));
        binding.tvUpdateSecondaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The settings are read again at click time rather than reusing the value from
                // onCreate.
                AppSetting currentSetting = SharedPref.INSTANCE.getAppSettings();
                if (Intrinsics.areEqual(String.valueOf(currentSetting != null ? currentSetting.isUpdate() : null), "true")) {
                    // Both dialog buttons use DialogButtonAction and differ only in the first
                    // argument: 0 for Update and 1 for Close App.
                    final class UpdateDialogSetup extends Lambda<Unit> implements Function1<v.a.a.a<? extends DialogInterface>, Unit> {
                        @Override
                        public Unit invoke(v.a.a.a<? extends DialogInterface> builder) {
                            builder.b("Update", new DialogButtonAction(0, this));
                            builder.a("Close App", new DialogButtonAction(1, this));
                            return Unit.INSTANCE;
                        }

                        public UpdateDialogSetup() {
                            super(1);
                        }
                    }
                    ((v.a.a.b) ActivityHelper.alert(AppUpdateActivity.this, "The App is Outdated. Please update it to the latest version", "Update", new UpdateDialogSetup())).d();
                } else {
                    // When isUpdate is not true, the prompt ends by finishing, with
                    // PromotionalActivity handed to v.a.a.i.a.a.
                    v.a.a.i.a.a(AppUpdateActivity.this, PromotionalActivity.class, new Pair[0]);
                    AppUpdateActivity.this.finish();
                }

            }
        });
        binding.updateNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Finishing after opening the store page takes this prompt off the back stack.
                ActivityHelper.openStorePage(AppUpdateActivity.this);
                AppUpdateActivity.this.finish();
            }
        });
    }

    public AppUpdateActivity() {
        super(R.layout.activity_app_update);
    }
}
