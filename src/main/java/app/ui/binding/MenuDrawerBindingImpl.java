/*
 * Binds the menu drawer layout. mapBindings fills six slots from the root and five id-tagged text
 * views. The private constructor casts them into MenuDrawerBinding's fields, tags the root view
 * with this binding and marks bindings pending. executeBindings clears that mark without setting
 * any view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;

import androidx.databinding.DataBindingComponent;

public class MenuDrawerBindingImpl extends MenuDrawerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 from its initializer, then the constructor sets 1; hasPendingBindings treats
     * both as pending and only 0 as done.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvMenuSponsor, 1);
        sViewsWithIds.put(R.id.tvMenuShareApp, 2);
        sViewsWithIds.put(R.id.tvMenuRateUs, 3);
        sViewsWithIds.put(R.id.tvMenuMoreApp, 4);
        sViewsWithIds.put(R.id.tvMenuPrivacyPolicy, 5);
    }

    public MenuDrawerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
    }

    private MenuDrawerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, goes to rootFrame, since this class keeps no separate root field; the
        // text views come from slots 4, 5, 3, 2 and 1 in parameter order.
        super(bindingComponent, view, 0, (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootFrame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is written and read under the lock on this, so executeBindings() and hasPendingBindings() always see a
        // consistent value.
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
