/*
 * Base binding exposing a RecyclerView and a TextView as public final fields. The constructor
 * hands the component, root and local field count to ViewDataBinding, then stores both views as
 * passed, with no null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

        public final RecyclerView rvItems;
        public final TextView tvEmpty;
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvItems, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.tvEmpty = tvEmpty;
    }
}
