/*
 * Binds the main screen layout. mapBindings gathers the root and five id-tagged views into six
 * slots. The private constructor casts them into MainBinding's fields, stores this binding on the
 * root view and flags bindings as pending. executeBindings writes nothing to the views and only
 * clears the flag that hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garraTo.highvolume.ringtone.R;
import com.garraTo.highvolume.ringtone.widget.CustomViewPager;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import androidx.databinding.DataBindingComponent;

public class MainBindingImpl extends MainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivMenu, 1);
        sViewsWithIds.put(R.id.tvHeaderTitle, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
        sViewsWithIds.put(R.id.llMainBannerContainer, 5);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow MainBinding's parameter order, so bottomBar comes first but from slot
        // 4, and viewPager comes last from slot 3.
        super(bindingComponent, view, 0, (AnimatedBottomBar) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2], (CustomViewPager) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored under the library's keyed data binding tag, which is separate from the plain tag
        // cleared on the line above, so neither overwrites the other.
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
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
