/*
 * Receives a category's ringtone response. When the response status equals ApiStatus.OK's code, it
 * replaces the items of the activity's ringtone adapter with the response's ringtone list. Any
 * other status leaves the list as it was and reports nothing.
 */
package app.ui.categoryringtone;

import com.garraTo.highvolume.ringtone.data.model.CategoriesRingtoneData;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

import app.ads.base.BindingAdapter;
import app.model.auth.ApiStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CategoryDataHandler extends Lambda<Unit> implements Function1<CategoriesRingtoneData, Unit> {
    public CategoryDataHandler(CategoryRingtoneActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(CategoriesRingtoneData categoriesRingtoneData) {
        if (categoriesRingtoneData == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        if (categoriesRingtoneData.getStatus() == ApiStatus.OK.code) {
            BindingAdapter bindingAdapter = activity.categoryRingtoneAdapter;
            // The adapter is a late-set field of the activity. If this runs before the activity
            // sets it, the uninitialized-property error is thrown and the data is not shown.
            if (bindingAdapter != null) {
                bindingAdapter.setItems(categoriesRingtoneData.getRingtoneData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("categoryRingtoneAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public final CategoryRingtoneActivity activity;
}
