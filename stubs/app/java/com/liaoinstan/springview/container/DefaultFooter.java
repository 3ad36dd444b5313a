// Stand-in for the SpringView library's DefaultFooter: a centred text shown while pulling up.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setText("上拉加载");
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
    }
}
