/*
 * Base binding that exposes a RecyclerView and a TextView as public final fields. The constructor
 * first initialises ViewDataBinding with the component, root view and local field count, then
 * assigns both fields once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCategoryBinding extends ViewDataBinding {

        public final RecyclerView rvCategory;
        public final TextView tvNoDataFound;
    public AbstractCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCategory, TextView tvNoDataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.tvNoDataFound = tvNoDataFound;
    }
}
