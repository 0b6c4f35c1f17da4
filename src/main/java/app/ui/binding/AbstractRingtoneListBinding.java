/*
 * Base binding exposing one RecyclerView as a public final field. The constructor sets it after
 * ViewDataBinding receives the component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRingtoneListBinding extends ViewDataBinding {

        public final RecyclerView rvRingtoneList;
    public AbstractRingtoneListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRingtoneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRingtoneList = rvRingtoneList;
    }
}
