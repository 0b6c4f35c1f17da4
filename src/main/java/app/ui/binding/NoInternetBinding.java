/*
 * Holds typed references to the no-internet screen's close icon, Lottie animation view, message
 * text, label and retry text. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view. NoInternetBindingImpl supplies the views from
 * the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class NoInternetBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final LottieAnimationView noInternetIcon;
    public final TextView internetTextView;
    public final TextView noInternetLabelView;
    public final TextView retryView;

    public NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, LottieAnimationView noInternetIcon, TextView internetTextView, TextView noInternetLabelView, TextView retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.noInternetIcon = noInternetIcon;
        this.internetTextView = internetTextView;
        this.noInternetLabelView = noInternetLabelView;
        this.retryView = retryView;
    }

}
