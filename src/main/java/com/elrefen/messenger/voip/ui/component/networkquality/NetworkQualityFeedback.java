package com.elrefen.messenger.voip.ui.component.networkquality;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrefen.messenger.voip.quality.QualityLevel;

import unnamed.ActivityComponents;

/**
 * Shows the network quality level that OutgoingCallChooserDialog hands it on each change, in its
 * plainest form: the level as text.
 */
public class NetworkQualityFeedback extends TextView {

    public NetworkQualityFeedback(Context context) {
        this(context, null);
    }

    public NetworkQualityFeedback(Context context, AttributeSet attrs) {
        super(context, attrs);
        ActivityComponents.getActivityComponent(context).inject(this);
    }

    /** The chooser's probe reports from its timer threads: the text changes on the view's own thread. */
    public void setQuality(QualityLevel quality) {
        post(() -> setText(String.valueOf(quality)));
    }
}
