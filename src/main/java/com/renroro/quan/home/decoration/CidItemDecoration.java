/*
 * Evenly spaced grid insets for any column count: both outer edges and each gap between cells
 * total space, and each cell loses the same width. Every row, the first one included, gets a top
 * inset of space.
 */
package com.renroro.quan.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CidItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int column;

    public CidItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int totalSpace = (column + 1) * space;
        // Example with space 8 and column 4: totalSpace 40, childWidth 10. Index 0 gets left 8,
        // right 2; index 3 gets left -22+24=2, right 8.
        int childWidth = totalSpace / column;
        int index = position % column;
        outRect.top = space;
        outRect.left = (index + 1) * space - index * childWidth;
        outRect.right = childWidth * (index + 1) - (index + 1) * space;
    }
}
