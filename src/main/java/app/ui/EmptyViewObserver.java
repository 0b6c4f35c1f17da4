/*
 * Observes a RecyclerView adapter and asks BindingAdapter.updateEmptyState to refresh the empty
 * view whenever the data changes as a whole or items are inserted.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.base.BindingAdapter;

// keeps the empty view in step with the adapter's contents
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;
    public final View emptyView;

    public void onChanged() {
        BindingAdapter.updateEmptyState(recyclerView, emptyView);
    }

    public EmptyViewObserver(RecyclerView recyclerView, View emptyView) {
        super();
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Removals are not overridden, so removing items does not by itself refresh the empty view.
     */
    public void onItemRangeInserted(int positionStart, int itemCount) {
        BindingAdapter.updateEmptyState(recyclerView, emptyView);
    }

}
