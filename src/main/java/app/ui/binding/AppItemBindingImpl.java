/*
 * Binds the app list item layout. The public constructor finds the root and four tagged views
 * through mapBindings. The private one casts and stores them, tags the root view with this binding
 * and marks it pending. executeBindings has no variables to apply and only clears the flag that
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class AppItemBindingImpl extends AppItemBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is read as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivAppLogo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.rbAppRating, 3);
        sViewsWithIds.put(R.id.tvInstall, 4);
    }

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 5 is slot 0 plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow constructor parameter order, not slot order: ratingBar comes from slot 3
        // and appNameView from slot 2.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1], (RatingBar) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the bindings as pending. Once executeBindings() resets the flag to 0, hasPendingBindings() returns false.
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
