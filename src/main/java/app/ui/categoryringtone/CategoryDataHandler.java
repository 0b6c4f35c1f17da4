package app.ui.categoryringtone;

import com.garraTo.highvolume.ringtone.data.model.CategoriesRingtoneData;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

import app.ads.base.BindingAdapter;

import r.Unit;
import r.o.b.Function1;
import r.o.c.Intrinsics;
import r.o.c.Lambda;

/**
 * Callback for category ringtone responses. It fills the activity's ringtone adapter.
 */
public final class CategoryDataHandler extends Lambda implements Function1<CategoriesRingtoneData, Unit> {
    public CategoryDataHandler(CategoryRingtoneActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit e(CategoriesRingtoneData categoriesRingtoneData) {
        if (categoriesRingtoneData == null) {
            Intrinsics.f("it");
            throw null;
        }
        // Only status 200 updates the list. Any other status leaves the current items unchanged.
        if (categoriesRingtoneData.getStatus() == 200) {
            // categoryRingtoneAdapter must be set before a response arrives, otherwise this
            // throws.
            BindingAdapter bindingAdapter = activity.categoryRingtoneAdapter;
            if (bindingAdapter != null) {
                bindingAdapter.setItems(categoriesRingtoneData.getRingtoneData());
            } else {
                Intrinsics.g("categoryRingtoneAdapter");
                throw null;
            }
        }
        return Unit.a;
    }

    public final CategoryRingtoneActivity activity;
}
