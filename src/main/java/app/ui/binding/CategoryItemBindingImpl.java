/*
 * Binds the category item layout. mapBindings collects the root and the two id-tagged views into a
 * three-slot array. The private constructor casts them to the field types, tags the root view with
 * this binding and marks bindings pending. executeBindings only clears the flag, since the class
 * writes no values to its views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class CategoryItemBindingImpl extends CategoryItemBinding {
    /**
     * Id-to-slot table shared by all instances; ivCategory fills slot 1 and tvCategoryName slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Field initializers run after super(...) returns, so this -1 holds only until the constructor
     * sets 1; any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivCategory, 1);
        sViewsWithIds.put(R.id.tvCategoryName, 2);
    }

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock that hasPendingBindings() reads, so the pending state is visible before invalidateAll()
            // runs.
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
