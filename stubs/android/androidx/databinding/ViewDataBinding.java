// Stand-in for the AndroidX data binding runtime (ViewDataBinding): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Base of the app's bindings: holds the root view and runs executeBindings() when asked. */
public abstract class ViewDataBinding {

    private final View root;
    private boolean dirty;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Marks the whole binding dirty and asks for a rebind. */
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Marks a rebind pending and runs it on the main thread: at once when already there, else
     * posted. Requests made before a posted rebind runs are served by that one rebind.
     */
    protected void requestRebind() {
        synchronized (this) {
            dirty = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runPendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::runPendingBindings);
        }
    }

    private void runPendingBindings() {
        synchronized (this) {
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Returns numBindings slots: slot 0 holds root, and every view below root (root included)
     * whose id is a key of viewsWithIds is stored at that key's slot. The first view found wins.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        if (viewsWithIds != null) {
            collect(root, viewsWithIds, bindings);
        }
        return bindings;
    }

    private static void collect(View view, SparseIntArray viewsWithIds, Object[] bindings) {
        int id = view.getId();
        if (id != View.NO_ID) {
            int slot = viewsWithIds.get(id, -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), viewsWithIds, bindings);
            }
        }
    }
}
