/*
 * Spacing for a two-column grid that also holds full-width items. A SpanSizeLookup decides which
 * items are grid cells, and only cells with span size 1 get insets; every other item keeps zero
 * offsets. The same split as an evenly spaced grid is used, with column fixed at 2.
 */
package com.renroro.quan.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChaItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;

    public ChaItemDecoration(int space) {
        this.space = space;
    }

    public ChaItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.space = space;
        this.mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);
        // The lookup is read here without a null check, so only the two-argument constructor
        // leaves this decoration usable.
        if (mSpanSizeLookup.getSpanSize(position) == 1) {
            int totalSpace = 3 * space;
            int childWidth = totalSpace / 2;
            // The column comes from the parity of the overall layout position, not the span index.
            // Left and right are only correct when an even number of full-width items come before
            // the grid. Example with space 10: childWidth 15, even positions get left 10 and right
            // 5, odd positions get left 5 and right 10.
            int index = position % 2;
            outRect.top = space;
            outRect.left = (index + 1) * space - index * childWidth;
            outRect.right = childWidth * (index + 1) - (index + 1) * space;
        }
    }
}
