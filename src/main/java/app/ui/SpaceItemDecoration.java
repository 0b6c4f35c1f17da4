/*
 * Adds vertical space around RecyclerView items from one spacing value s. The first item gets 2s
 * above and s below, the last gets s above and 2s below, and the others get s on both sides. With
 * s = 10 the first item gets 20 above and 10 below, and neighbours sit 20 apart. Left and right
 * offsets are not set here.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int bottom;
        if (outRect == null) {
            throw null;
        } else {
            if (state == null) {
                throw null;
            }

            boolean isFirstItem = false;
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            // A holder with no adapter position yields -1, which is never counted as first.
            if ((viewHolder!=null? viewHolder.getAdapterPosition(): -1) == 0) {
                isFirstItem = true;
            }

            RecyclerView.Adapter adapter;
            int position;
            // A one-item list takes this branch, so its single item gets 2s above and s below.
            if (isFirstItem) {
                bottom = this.spacing;
                outRect.top = bottom * 2;
            } else {

                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                 position = holder!=null? holder.getAdapterPosition(): -1;
                 adapter = parent.getAdapter();

                Integer itemCount;

                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                } else {
                    itemCount = null;
                }

                // With no adapter, throwNpe raises a NullPointerException.
                if (itemCount == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (position == itemCount-1) {
                    bottom = (outRect.top = this.spacing) * 2;
                } else {
                    bottom = this.spacing;
                    outRect.top = bottom;
                }
            }

            outRect.bottom = bottom;
        }
    }



    public SpaceItemDecoration(int spacing, int mask) {
        super();
        // When bit 0 of mask is set, the passed spacing is replaced: (5, 1) gives 10 and (5, 0)
        // gives 5.
        if ((mask & 1) != 0) {
            spacing = 10;
        }

        this.spacing = spacing;
    }
}
