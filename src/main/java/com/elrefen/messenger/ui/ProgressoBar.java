package com.elrefen.messenger.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's progress indicator: an indeterminate spinner that the screens show and hide while they load.
 */
public class ProgressoBar extends ProgressBar {

    public ProgressoBar(Context context) {
        this(context, null);
    }

    public ProgressoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
