// Stand-in for the SpringView library's SpringView: a FrameLayout around one scrolling child
// with pull-down-to-refresh and pull-up-to-load-more. The header and footer are shown while
// pulled and hidden again by onFinishFreshAndLoad(); there is no animation.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_REFRESH = 1;
    private static final int PULL_LOAD = 2;

    private final int mTouchSlop;
    private DefaultHeader mHeader;
    private DefaultFooter mFooter;
    private OnFreshListener mListener;
    private float mDownY;
    private int mPull = PULL_NONE;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(DefaultHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(DefaultFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void onFinishFreshAndLoad() {
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a pull starts, the rest of the gesture comes to onTouchEvent.
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        // Also reached when no child took ACTION_DOWN, so keep the whole gesture here.
        return true;
    }

    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                checkPull(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                checkPull(ev.getY());
                if (mListener != null) {
                    if (mPull == PULL_REFRESH) {
                        mListener.onRefresh();
                    } else if (mPull == PULL_LOAD) {
                        mListener.onLoadmore();
                    }
                }
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPull = PULL_NONE;
                break;
        }
        return mPull != PULL_NONE;
    }

    private void checkPull(float y) {
        if (mPull != PULL_NONE) {
            return;
        }
        float dy = y - mDownY;
        View content = getContentView();
        if (dy > mTouchSlop && mHeader != null
                && (content == null || !content.canScrollVertically(-1))) {
            mPull = PULL_REFRESH;
            // The header is only made visible and the content is not moved. The SpringView library
            // instead drags the content along with the pull.
            mHeader.setVisibility(VISIBLE);
        } else if (dy < -mTouchSlop && mFooter != null
                && (content == null || !content.canScrollVertically(1))) {
            mPull = PULL_LOAD;
            mFooter.setVisibility(VISIBLE);
        }
    }

    /**
     * The scrolling child: the first child that is not the header or footer.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }
}
