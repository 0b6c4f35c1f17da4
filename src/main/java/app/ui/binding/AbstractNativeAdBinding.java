/*
 * Base binding holding the views of a native ad layout: a LinearLayout, four TextViews, a Button
 * and two MediaView instances from the com.facebook.ads library. Every field is public and final,
 * so callers reach the views directly and cannot replace them after construction. The constructor
 * forwards the component, root and local field count to ViewDataBinding before assigning the
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class AbstractNativeAdBinding extends ViewDataBinding {

        public final LinearLayout adChoicesContainer;
        public final TextView nativeAdBody;
        public final Button nativeAdCallToAction;
        public final MediaView nativeAdIcon;
        public final MediaView nativeAdMedia;
        public final TextView nativeAdSocialContext;
        public final TextView nativeAdSponsoredLabel;
        public final TextView nativeAdTitle;
    /**
     * Parameters are in alphabetical field order, not id-map order. NativeAdBinding maps each one
     * from its own slot, so adding a view means changing this list and that call together.
     */
    public AbstractNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adChoicesContainer, TextView nativeAdBody, Button nativeAdCallToAction, MediaView nativeAdIcon, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }
}
