package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the menu drawer. rootFrame is also the root of the layout.
 */
public abstract class MenuDrawerBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final TextView moreAppView;
    public final TextView privacyPolicyView;
    public final TextView rateUsView;
    public final TextView shareAppView;
    public final TextView sponsorView;

    /**
     * The TextView arguments arrive in field order: more app, privacy policy, rate us, share,
     * sponsor.
     */
    public MenuDrawerBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView tv, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        super(obj, view, i);
        this.rootFrame = frameLayout;
        this.moreAppView = tv;
        this.privacyPolicyView = tv2;
        this.rateUsView = tv3;
        this.shareAppView = tv4;
        this.sponsorView = tv5;
    }

}
