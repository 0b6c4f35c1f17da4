/*
 * Binds the update dialog layout. The public constructor has mapBindings fill an eight-slot array
 * from the root and seven id-tagged views. The private constructor casts each slot to its field
 * type, tags the root view with this binding and marks bindings pending. executeBindings applies
 * no values and only clears the flag that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {
    /**
     * Slots 1 to 7 cover the seven views, and with slot 0 for the root the size passed to
     * mapBindings is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvAppName, 1);
        sViewsWithIds.put(R.id.glUpperCenter, 2);
        sViewsWithIds.put(R.id.glCenter, 3);
        sViewsWithIds.put(R.id.tvUpdateAvailableLabel, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvUpdateNow, 6);
        sViewsWithIds.put(R.id.tvUpdateSecondaryText, 7);
    }

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sViewsWithIds));
    }

    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two Guideline fields come first in the argument list but from slots 3 and 2;
        // swapping any slot with a TextView slot would throw ClassCastException.
        super(bindingComponent, view, 0, (Guideline) bindings[3], (Guideline) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before invalidateAll() is called, so hasPendingBindings() reports a pending change until executeBindings() clears it.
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
