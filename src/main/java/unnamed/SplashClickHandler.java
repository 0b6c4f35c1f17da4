/*
 * Item click handler for a MoreAppsFragment list, called with the clicked view, its position and
 * its Splash entry. Modes 0 and 1 run the same steps: open the entry's app link with the
 * fragment's activity as context. Any other mode throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garraTo.highvolume.ringtone.data.model.Splash;

import app.ui.moreapps.MoreAppsFragment;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashClickHandler extends Lambda<Unit> implements Function3<View, Integer, Splash, Unit> {
    public final int mode;
    public final Object fragment;

    @Override
    public final Unit invoke(View view, Integer position, Splash splash) {
        switch(this.mode) {
            case 0:
                // Unboxing the position throws NullPointerException if it is null, even though the
                // value is not used.
                position.intValue();
                if (splash == null) {
                    Intrinsics.checkParameterIsNotNull(null, "splash");
                    throw null;
                } else {
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached to an activity, so the click must arrive while it is attached.
                    FragmentActivity activity = ((MoreAppsFragment)this.fragment).requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    // The link comes from the splash item unchanged.
                    ActivityHelper.openUrl(activity, splash.getAppLink());
                    return Unit.INSTANCE;
                }
            case 1:
                position.intValue();
                if (splash == null) {
                    Intrinsics.checkParameterIsNotNull(null, "splash");
                    throw null;
                } else {
                    FragmentActivity activity = ((MoreAppsFragment)this.fragment).requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    // Same link handling as mode 0; the view and position never change the
                    // outcome.
                    ActivityHelper.openUrl(activity, splash.getAppLink());
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public SplashClickHandler(int mode, Object fragment) {
        super(3);
        this.mode = mode;
        this.fragment = fragment;
    }
}
