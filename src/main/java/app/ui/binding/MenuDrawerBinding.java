/*
 * Holds typed references to the menu drawer's root frame and its five text entries: more apps,
 * privacy policy, rate us, share app and sponsor. Here the root itself is a public field. The
 * constructor hands the first three arguments to ViewDataBinding and stores the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuDrawerBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final TextView moreAppView;
    public final TextView privacyPolicyView;
    public final TextView rateUsView;
    public final TextView shareAppView;
    public final TextView sponsorView;

    public MenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, TextView moreAppView, TextView privacyPolicyView, TextView rateUsView, TextView shareAppView, TextView sponsorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.moreAppView = moreAppView;
        this.privacyPolicyView = privacyPolicyView;
        this.rateUsView = rateUsView;
        this.shareAppView = shareAppView;
        this.sponsorView = sponsorView;
    }

}
