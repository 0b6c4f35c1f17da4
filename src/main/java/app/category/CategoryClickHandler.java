package app.category;

import android.view.View;

import com.garraTo.highvolume.ringtone.data.model.Cat;

import r.Unit;
import r.o.b.Function3;
import r.o.c.Intrinsics;
import r.o.c.Lambda;

/**
 * Click listener for category rows. Every tap goes through showInterstitialAd instead of opening
 * the screen directly.
 */
public final class CategoryClickHandler extends Lambda implements Function3<View, Integer, Cat, Unit> {
    public final CategoryFragment fragment;

    @Override public Unit a(View view, Integer position, Cat cat) {
        // Unboxing only makes a null position throw. The index itself is unused.
        position.intValue();
        if (cat == null) {
            Intrinsics.f("cat");
            throw null;
        }

        fragment.showInterstitialAd(new OpenCategoryAction(this, cat));
        return Unit.a;
    }

    public CategoryClickHandler(CategoryFragment categoryFragment) {
        super(3);
        fragment = categoryFragment;
    }
}
