/*
 * Grid spacing for a RecyclerView with a fixed column count. Each cell gets a left and right inset
 * chosen so that both outer edges get the full space, every gap between cells also totals space,
 * and all cells lose the same width. The first row gets a top inset of twice space, and later rows
 * get three times space.
 */
package com.renroro.quan.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int column;

    public CategoryItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Worked example with space 10 and column 5: totalSpace 60, childWidth 12, so each cell
        // gives up 12 px of width.
        int totalSpace = (column + 1) * space;
        int childWidth = totalSpace / column;
        int index = position % column;
        outRect.top = space*2;
        // Continuing space 10, column 5: index 0 gets left 10, right 2; index 1 gets left 8, right
        // 4; index 4 gets left 2, right 10. Neighbouring right+left pairs always sum to 10, such
        // as 2 + 8.
        outRect.left = (index + 1) * space - index * childWidth;
        outRect.right = childWidth * (index + 1) - (index + 1) * space;

        // Positions below column make up the first row, so only they keep the smaller top inset.
        if (position >= column) {
            outRect.top = space*3;
        }
    }
}
