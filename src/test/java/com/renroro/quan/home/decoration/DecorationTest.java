/*
 * Checks the offsets four grid decorations give by laying out a real RecyclerView of 10 blank rows
 * in a Robolectric activity and asking each decoration about chosen children. Each test calls
 * grid() first and then at(), since at() needs view holders that exist only after layout.
 */
package com.renroro.quan.home.decoration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offsets for children of a laid-out grid (span 5 or 2) with 10 plain rows. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {
    /** Rows 0 and 1 span the full width of a two-column grid, the rest one column. */
    private final GridLayoutManager.SpanSizeLookup twoFullFirst = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // With span 2, positions 0 and 1 each fill a whole row, so positions 2 and 3 share the
            // first two-column row.
            return position < 2 ? 2 : 1;
        }
    };
    private RecyclerView rv;

    /**
     * Replaces rv with a new list in a new activity and runs layout by idling the main looper;
     * without that idle, findViewHolderForAdapterPosition returns null and at() throws.
     */
    private void grid(int span, GridLayoutManager.SpanSizeLookup lookup) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(a);
        GridLayoutManager lm = new GridLayoutManager(a, span);
        if (lookup != null) lm.setSpanSizeLookup(lookup);
        rv.setLayoutManager(lm);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
                View v = new View(a);
                v.setMinimumHeight(10);
                return new RecyclerView.ViewHolder(v) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {}
            public int getItemCount() { return 10; }
        });
        a.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Rect at(RecyclerView.ItemDecoration d, int position) {
        Rect r = new Rect();
        d.getItemOffsets(r, rv.findViewHolderForAdapterPosition(position).itemView, rv, new RecyclerView.State());
        return r;
    }

    @Test
    public void category() {
        grid(5, null);
        CategoryItemDecoration d = new CategoryItemDecoration(10, 5);
        // Each column of five sums to 12 across, going from 10/2 at column 0 through 6/6 at column
        // 2 to 2/10 at column 4; position 5 opens row two, where the expected top is 30 instead of
        // 20.
        assertEquals(new Rect(10, 20, 2, 0), at(d, 0));
        assertEquals(new Rect(6, 20, 6, 0), at(d, 2));
        assertEquals(new Rect(2, 20, 10, 0), at(d, 4));
        assertEquals(new Rect(10, 30, 2, 0), at(d, 5));
    }

    @Test
    public void cid() {
        grid(2, null);
        CidItemDecoration d = new CidItemDecoration(8, 2);
        // Column 0 expects 8 left and 4 right, column 1 the mirror, and position 2 repeats column
        // 0 on the next row.
        assertEquals(new Rect(8, 8, 4, 0), at(d, 0));
        assertEquals(new Rect(4, 8, 8, 0), at(d, 1));
        assertEquals(new Rect(8, 8, 4, 0), at(d, 2));
    }

    @Test
    public void cha() {
        grid(2, twoFullFirst);
        ChaItemDecoration d = new ChaItemDecoration(10, twoFullFirst);
        assertEquals(new Rect(), at(d, 1));
        assertEquals(new Rect(10, 10, 5, 0), at(d, 2));
        assertEquals(new Rect(5, 10, 10, 0), at(d, 3));
    }

    @Test
    public void guessLike() {
        grid(2, twoFullFirst);
        // The dimen is read in pixels from resources because its value depends on screen density.
        int d16 = rv.getResources().getDimensionPixelSize(R.dimen.dimen_16);
        GuessLikeItemDecoration d = new GuessLikeItemDecoration(10, twoFullFirst);
        assertEquals(new Rect(), at(d, 0));
        assertEquals(new Rect(5, 10, d16, 0), at(d, 4));
        assertEquals(new Rect(d16, 10, 5, 0), at(d, 5));
    }
}
