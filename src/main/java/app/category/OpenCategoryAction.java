package app.category;

import com.garraTo.highvolume.ringtone.data.model.Cat;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

import p.n.d.FragmentActivity;

import r.Pair;
import r.Unit;
import r.o.b.Function0;
import r.o.c.Intrinsics;
import r.o.c.Lambda;

import v.a.a.i.AnkoInternals;

/**
 * Handed to showInterstitialAd as the work to run for a category tap. It holds the handler only to
 * reach its fragment.
 */
public final class OpenCategoryAction extends Lambda implements Function0<Unit> {
    public final CategoryClickHandler handler;
    public final Cat cat;

    // opens the ringtones of the chosen category
    @Override public Unit invoke() {
        FragmentActivity activity = handler.fragment.N();
        Intrinsics.b(activity, "requireActivity()");
        // The key "extras_ringtone_cat" must match the one CategoryRingtoneActivity reads.
        AnkoInternals.a(activity, CategoryRingtoneActivity.class, new Pair[]{new Pair<>("extras_ringtone_cat", cat)});
        return Unit.a;
    }

    public OpenCategoryAction(CategoryClickHandler categoryClickHandler, Cat cat1) {
        super(0);
        handler = categoryClickHandler;
        cat = cat1;
    }
}
