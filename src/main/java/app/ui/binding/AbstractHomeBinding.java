/*
 * Base binding that exposes two RecyclerViews and two TextViews as public final fields. The
 * constructor forwards the component, root and field count to ViewDataBinding, then stores each
 * view unchanged. HomeBinding supplies the views in this parameter order, which differs from the
 * order of its own id map.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHomeBinding extends ViewDataBinding {

        public final RecyclerView rvNewApps;
        public final RecyclerView rvRecommendedToYou;
        public final TextView tvNewBestApps;
        public final TextView tvRecommended;
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNewApps, RecyclerView rvRecommendedToYou, TextView tvNewBestApps, TextView tvRecommended) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNewApps = rvNewApps;
        this.rvRecommendedToYou = rvRecommendedToYou;
        this.tvNewBestApps = tvNewBestApps;
        this.tvRecommended = tvRecommended;
    }
}
