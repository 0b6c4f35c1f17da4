/*
 * Generic RecyclerView adapter in which every row inflates the same data-binding layout and the
 * subclass fills each row through bindItem. Clicks on the views a subclass returns from
 * getClickableViews reach itemClickListener with the view, the adapter position and the item at
 * that position. setItems replaces the backing list. Once the adapter is attached to a
 * RecyclerView, setItems also switches between the list and emptyView, so emptyView must be set
 * and the adapter attached before setItems for that switch to happen.
 */
package app.ads.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.databinding.DataBindingUtil;

public abstract class BindingAdapter<VB extends ViewDataBinding, T> extends RecyclerView.Adapter {
  public View emptyView;
  /**
   * Read on every click, not when holders are built, so it may be assigned after setItems; while
   * it is null, clicks do nothing.
   */
  public Function3<? super View, ? super Integer, ? super T, Unit> itemClickListener;
  /**
   * Final, so setItems changes its contents in place; getItemCount, both bind paths and the click
   * lookup all read this one list.
   */
  public final ArrayList<T> items;
  public int layoutResId;
  public RecyclerView recyclerView;

  /**
   * payloads is null for a full bind and a non-empty list for a partial one, so an implementation
   * can branch on null.
   */
  public abstract void bindItem(VB binding, int position, T item, List<Object> payloads);

  /**
   * Called once per holder, from its constructor; null entries are skipped.
   */
  public abstract List<View> getClickableViews(VB binding);

  public BindingAdapter(int layoutResId) {
    this.layoutResId = layoutResId;
    this.items = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so after an insert or removal one id can name a different item.
    return position;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // The only place recyclerView is assigned; until then setItems skips the empty-state update.
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewGroup != null) {
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      VB binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutResId, viewGroup, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…      false\n            )");
      return new BindingViewHolder(binding);
    }
    Intrinsics.checkParameterIsNotNull(null, "parent");
    throw null;
  }

  // shows the empty view instead of the list while the adapter has no items
  public static void updateEmptyState(RecyclerView recyclerView, View view) {
    boolean isEmpty;
    // A null empty view or an unset adapter leaves both visibilities as they are; with 0 items the
    // empty view shows and the list hides, and with 3 items it is the reverse.
    if (view != null && recyclerView.getAdapter() != null) {
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if (adapter != null && adapter.getItemCount() == 0) {
        isEmpty = true;
      } else {
        isEmpty = false;
      }
      // The list and the empty view always take opposite states.
      view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
      recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
    if (bindingViewHolder == null) {
      Intrinsics.checkParameterIsNotNull(null, "holder");
      throw null;
    } else if (payloads != null) {
      // With no payloads, onBindViewHolder(holder, position) does a full bind with null payloads.
      // Otherwise bindItem gets the payload list.
      if (payloads.isEmpty()) {
        onBindViewHolder(bindingViewHolder, position);
      } else {
        bindItem(bindingViewHolder.binding, position, this.items.get(position), payloads);
      }
    } else {
      Intrinsics.checkParameterIsNotNull(null, "payloads");
      throw null;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
    if (bindingViewHolder != null) {
      bindItem(bindingViewHolder.binding, position, this.items.get(position), null);
    } else {
      Intrinsics.checkParameterIsNotNull(null, "holder");
      throw null;
    }
  }

  /**
   * The elements are copied into the existing list, so later changes to the passed collection
   * don't reach the adapter; a null collection makes checkParameterIsNotNull throw naming
   * dataList.
   */
  public void setItems(Collection<? extends T> collection) {
    if (collection != null) {
      this.items.clear();
      this.items.addAll(collection);
      // Full refresh with no diffing; the empty state below is computed from getItemCount, which
      // already reflects the new contents.
      notifyDataSetChanged();
      if (this.recyclerView != null) {
        updateEmptyState(this.recyclerView, this.emptyView);
      }
      return;
    }
    Intrinsics.checkParameterIsNotNull(null, "dataList");
    throw null;
  }

  public BindingAdapter() {
    this(0);
  }

  public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
      super(binding.getRoot());
      this.binding = binding;
      for (View clickableView : getClickableViews(binding)) {
        if (clickableView != null) {
          clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              // ignore clicks while the holder has no valid position
              if (BindingViewHolder.this.getAdapterPosition() >= 0 && BindingViewHolder.this.getAdapterPosition() < items.size()) {
                Function3 listener = itemClickListener;
                if (listener != null) {
                  Intrinsics.checkExpressionValueIsNotNull(view, "view");
                  Integer position = BindingViewHolder.this.getAdapterPosition();
                  listener.invoke(view, position, items.get(BindingViewHolder.this.getAdapterPosition()));
                }
              }
            }
          });
        }
      }
    }
  }
}
