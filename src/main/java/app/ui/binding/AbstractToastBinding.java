/*
 * Base binding exposing one TextView as a public final field. The constructor stores it after
 * passing the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToastBinding extends ViewDataBinding {

        public final TextView tvToastMsg;
    public AbstractToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvToastMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToastMsg = tvToastMsg;
    }
}
