/*
 * Binds the no-internet layout. mapBindings places the root and five id-tagged views into six
 * slots. The private constructor casts them, stores this binding on the root view and sets the
 * pending flag. With no variables to bind, executeBindings only resets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class NoInternetBindingImpl extends NoInternetBinding {
    /**
     * ivClose maps to 1, ivNoInternet to 2 and so on; the mapped array size of 6 must exceed the
     * highest slot, 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivNoInternet, 2);
        sViewsWithIds.put(R.id.tvNoInternetLabel, 3);
        sViewsWithIds.put(R.id.tvInternetText, 4);
        sViewsWithIds.put(R.id.tvRetry, 5);
    }

    public NoInternetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
    }

    private NoInternetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // internetTextView is the third argument but slot 4, and noInternetLabelView the fourth
        // but slot 3, matching the id table rather than argument order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts as pending, so hasPendingBindings() returns true until executeBindings() clears the flag.
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
