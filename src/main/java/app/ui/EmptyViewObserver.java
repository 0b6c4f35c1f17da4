package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ActivityHelper;

// keeps the empty view in step with the adapter's contents
public final class EmptyViewObserver extends RecyclerView.g {

    public final RecyclerView recyclerView;
    public final View emptyView;

    /**
     * Both callbacks recompute the empty view from the current adapter. The position and count
     * arguments are ignored.
     */
    public void a() {
        ActivityHelper.updateEmptyView(recyclerView, emptyView);
    }

    public EmptyViewObserver(RecyclerView recyclerView, View emptyView) {
        super();
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public void c(int positionStart, int itemCount) {
        ActivityHelper.updateEmptyView(recyclerView, emptyView);
    }

}
