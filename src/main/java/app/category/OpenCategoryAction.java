/*
 * Runs the delayed step of a category tap. When invoked, it starts CategoryRingtoneActivity from
 * the fragment's activity and passes the tapped category under the extras_ringtone_cat key. It
 * keeps the handler only to reach that fragment.
 */
package app.category;

import com.garraTo.highvolume.ringtone.data.model.Cat;
import com.garraTo.highvolume.ringtone.ui.main.categoryRingtone.CategoryRingtoneActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenCategoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final CategoryClickHandler handler;
    public final Cat cat;

    // opens the ringtones of the chosen category
    @Override public Unit invoke() {
        // requireActivity throws if the fragment is no longer attached, so if this runs after the
        // fragment has left its activity, it fails instead of starting anything.
        FragmentActivity activity = handler.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        AnkoInternals.internalStartActivity(activity, CategoryRingtoneActivity.class, new Pair[]{new Pair<>("extras_ringtone_cat", cat)});
        return Unit.INSTANCE;
    }

    public OpenCategoryAction(CategoryClickHandler categoryClickHandler, Cat cat) {
        super(0);
        handler = categoryClickHandler;
        this.cat = cat;
    }
}
