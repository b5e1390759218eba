package com.elrefen.messenger.push2talk.ui.recording;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ActivityComponents;
import unnamed.AmplitudeFeedbackView;

/**
 * The recording feedback view under the name its styleable (R.styleable.AmplitudeFeedbackWave)
 * and ActivityComponentFactory's inject(AmplitudeFeedbackWave) give it: AmplitudeFeedbackView's
 * progress and elapsed time, injected through that overload.
 */
public class AmplitudeFeedbackWave extends AmplitudeFeedbackView {

    public AmplitudeFeedbackWave(Context context) {
        super(context);
    }

    public AmplitudeFeedbackWave(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmplitudeFeedbackWave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        ActivityComponents.getActivityComponent(context).inject(this);
    }
}
