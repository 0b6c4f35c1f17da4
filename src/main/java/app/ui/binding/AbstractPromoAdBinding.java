/*
 * Base binding holding ten views as public final fields: a TemplateView and a com.facebook.ads
 * NativeAdLayout used as ad containers, four ImageViews, a RelativeLayout, a RecyclerView and two
 * TextViews. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.common.googleAdmob.TemplateView;

public abstract class AbstractPromoAdBinding extends ViewDataBinding {

        public final TemplateView admobPromoNativeAdContainer;
        public final com.facebook.ads.NativeAdLayout fbPromoNativeAdContainer;
        public final ImageView ivPromoAppBanner;
        public final ImageView ivRateUs;
        public final ImageView ivShare;
        public final ImageView ivStart;
        public final RelativeLayout rlAdContainer;
        public final RecyclerView rvPromoApp;
        public final TextView tvNoDataFound;
        public final TextView tvTrendingLabel;
    /**
     * Parameters follow alphabetical field order, and PromoAdBinding casts each lookup slot to the
     * matching type. A swapped pair of same-typed arguments, such as two ImageViews, would compile
     * and attach the wrong view to a field.
     */
    public AbstractPromoAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TemplateView admobPromoNativeAdContainer, com.facebook.ads.NativeAdLayout fbPromoNativeAdContainer, ImageView ivPromoAppBanner, ImageView ivRateUs, ImageView ivShare, ImageView ivStart, RelativeLayout rlAdContainer, RecyclerView rvPromoApp, TextView tvNoDataFound, TextView tvTrendingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admobPromoNativeAdContainer = admobPromoNativeAdContainer;
        this.fbPromoNativeAdContainer = fbPromoNativeAdContainer;
        this.ivPromoAppBanner = ivPromoAppBanner;
        this.ivRateUs = ivRateUs;
        this.ivShare = ivShare;
        this.ivStart = ivStart;
        this.rlAdContainer = rlAdContainer;
        this.rvPromoApp = rvPromoApp;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTrendingLabel = tvTrendingLabel;
    }
}
