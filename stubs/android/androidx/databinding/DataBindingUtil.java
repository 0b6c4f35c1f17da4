// Stand-in for the AndroidX data binding runtime (DataBindingUtil): only the members this app calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout and hands the result to the app's mapper for its binding. */
public class DataBindingUtil {

    /** The per-app mapper (androidx.databinding.DataBinderMapperImpl, provided by the app). */
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId into parent and returns the layout's binding, or null when no mapper knows
     * the layout. When attached, the views the layout added are the last children of parent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean attach = parent != null && attachToParent;
        int childrenBefore = attach ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        if (!attach) {
            return (T) MAPPER.getDataBinder(null, inflated, layoutId);
        }
        int added = parent.getChildCount() - childrenBefore;
        if (added == 1) {
            return (T) MAPPER.getDataBinder(null, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(childrenBefore + i);
        }
        return (T) MAPPER.getDataBinder(null, views, layoutId);
    }
}
