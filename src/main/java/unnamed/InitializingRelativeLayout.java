package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * This Relative Layout initializes all its components only the first time the view is created.
 */
@Deprecated
public abstract class InitializingRelativeLayout extends RelativeLayout {

    /**
     * Runs from every constructor, before subclass field initializers, so implementations must not
     * rely on their own fields.
     */
    public abstract void init(Context context);

    /**
     * Only available from API 21, where this four-argument RelativeLayout constructor exists.
     */
    @TargetApi(21)
    public InitializingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public InitializingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public InitializingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InitializingRelativeLayout(Context context) {
        // the delegated constructor already runs init
        this(context, null);
    }
}
