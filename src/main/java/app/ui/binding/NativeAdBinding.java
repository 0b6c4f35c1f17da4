/*
 * Finds eight ad views under a LinearLayout root and hands them to AbstractNativeAdBinding. The
 * public constructor asks mapBindings for a nine-slot array whose indexes come from sViewsWithIds.
 * The private constructor passes those slots to the base class in its alphabetical parameter
 * order, keeps slot 0 as rootLayout, tags the root with this binding and sets one dirty bit.
 * executeBindings clears that bit without filling in any ad content.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class NativeAdBinding extends AbstractNativeAdBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two ids map to MediaView slots: 1 for the icon and 5 for the media. Both casts use the
        // same type, so swapping them would compile but attach each view to the other field.
        sViewsWithIds.put(R.id.native_ad_icon, 1);
        sViewsWithIds.put(R.id.native_ad_title, 2);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 3);
        sViewsWithIds.put(R.id.ad_choices_container, 4);
        sViewsWithIds.put(R.id.native_ad_media, 5);
        sViewsWithIds.put(R.id.native_ad_social_context, 6);
        sViewsWithIds.put(R.id.native_ad_body, 7);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 8);
    }
    public final android.widget.LinearLayout rootLayout;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: adChoicesContainer, the base class's first parameter, is slot
        // 4, and nativeAdTitle, its last, is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.facebook.ads.MediaView) bindings[1]
            , (com.facebook.ads.MediaView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
