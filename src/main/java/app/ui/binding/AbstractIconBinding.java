/*
 * Base binding exposing a single ImageView as a public final field. The constructor stores it
 * after ViewDataBinding receives the component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconBinding extends ViewDataBinding {

        public final ImageView ivMain;
    public AbstractIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMain = ivMain;
    }
}
