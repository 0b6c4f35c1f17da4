/*
 * Binds the category ringtone screen. The public constructor has mapBindings fill a six-slot array
 * from the root and five id-tagged views. The private constructor casts each slot to its field's
 * type, tags the root view with this binding and marks bindings pending. No variables are bound,
 * so executeBindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class CategoryRingtonesBindingImpl extends CategoryRingtonesBinding {
    /**
     * Slot numbers are indexes into the mapped array; slot 0 is taken as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCategoryHeaderTitle, 2);
        sViewsWithIds.put(R.id.rvCategoryRingtoneList, 3);
        sViewsWithIds.put(R.id.tvNoRingtone, 4);
        sViewsWithIds.put(R.id.llCategoryBannerContainer, 5);
    }

    public CategoryRingtonesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
    }

    private CategoryRingtonesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casting a slot that holds another view type throws ClassCastException, and a slot left
        // null stays null in its field; llCategoryBannerContainer is the second argument but comes
        // from slot 5.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
        // Reports pending work while any flag bit is set, reading under the same lock that executeBindings()
        // writes under.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
