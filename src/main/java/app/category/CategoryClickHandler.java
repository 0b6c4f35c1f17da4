/*
 * Handles a tap on a category row by handing an OpenCategoryAction for the tapped category to the
 * fragment's showInterstitialAd, rather than opening the category itself.
 */
package app.category;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.model.Cat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class CategoryClickHandler extends Lambda<Unit> implements Function3<View, Integer, Cat, Unit> {
    public final CategoryFragment fragment;

    @Override public Unit invoke(View view, Integer position, Cat cat) {
        // Unboxing makes a null position throw before the category is checked.
        position.intValue();
        if (cat == null) {
            Intrinsics.checkParameterIsNotNull(null, "cat");
            throw null;
        }

        fragment.showInterstitialAd(new OpenCategoryAction(this, cat));
        return Unit.INSTANCE;
    }

    public CategoryClickHandler(CategoryFragment categoryFragment) {
        super(3);
        fragment = categoryFragment;
    }
}
