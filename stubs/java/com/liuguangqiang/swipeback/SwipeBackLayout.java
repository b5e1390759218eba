// Stand-in for com.liuguangqiang:swipeback's SwipeBackLayout (served as an AAR only): the container
// that the swipe-back screens put their content in. It lays its content out; the swipe-to-close
// gesture is not rebuilt.
package com.liuguangqiang.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
