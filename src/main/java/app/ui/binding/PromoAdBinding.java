/*
 * Finds ten views under a NestedScrollView root, among them a TemplateView, a NativeAdLayout and a
 * RecyclerView, and hands them to AbstractPromoAdBinding. mapBindings fills an eleven-slot array
 * indexed by sViewsWithIds. The private constructor casts the slots into the base class's
 * alphabetical order, stores slot 0 as scrollRoot, tags the root view with this binding and sets
 * one dirty bit. executeBindings clears that bit without binding any data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class PromoAdBinding extends AbstractPromoAdBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes follow this map's order, not the base class's field order. rlAdContainer is slot
        // 1, ivPromoAppBanner is 2, and the two ad containers are 3 and 4.
        sViewsWithIds.put(R.id.rlAdContainer, 1);
        sViewsWithIds.put(R.id.ivPromoAppBanner, 2);
        sViewsWithIds.put(R.id.admobPromoNativeAdContainer, 3);
        sViewsWithIds.put(R.id.fbPromoNativeAdContainer, 4);
        sViewsWithIds.put(R.id.ivStart, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivRateUs, 7);
        sViewsWithIds.put(R.id.tvTrendingLabel, 8);
        sViewsWithIds.put(R.id.rvPromoApp, 9);
        sViewsWithIds.put(R.id.tvNoDataFound, 10);
    }
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public PromoAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private PromoAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four ImageView arguments sit next to each other, taking slots 2, 7, 6 and 5 for
        // ivPromoAppBanner, ivRateUs, ivShare and ivStart. Mixing them up would compile.
        super(bindingComponent, root, 0
            , (com.garraTo.highvolume.ringtone.common.googleAdmob.TemplateView) bindings[3]
            , (com.facebook.ads.NativeAdLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
