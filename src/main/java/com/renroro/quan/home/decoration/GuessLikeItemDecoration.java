/*
 * Asymmetric insets for the single-span cells of a two-column grid with mixed item widths. Even
 * positions get half of space on the left and a fixed dimen_16 on the right; odd positions get the
 * mirror image. Cells get space on top, and full-width items get no offsets.
 */
package com.renroro.quan.home.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.R;
import com.renroro.quan.lib.utlis.ResourceUtil;

public class GuessLikeItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;

    public GuessLikeItemDecoration(int space) {
        this.space = space;
    }

    public GuessLikeItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.space = space;
        this.mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);
        // Requires the lookup from the two-argument constructor; it is dereferenced on every call.
        if (mSpanSizeLookup.getSpanSize(position) == 1) {
            // Parity of the overall layout position picks the side. Example with space 20: an even
            // position gets left 10 and right dimen_16; an odd one gets left dimen_16 and right
            // 10.
            if (position % 2 == 0) {
                outRect.left = space / 2;
                outRect.right = ResourceUtil.getDimen(R.dimen.dimen_16);
            } else {
                outRect.left = ResourceUtil.getDimen(R.dimen.dimen_16);
                outRect.right = space / 2;
            }
            outRect.top = space;
        }
    }
}
