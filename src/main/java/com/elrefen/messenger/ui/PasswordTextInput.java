package com.elrefen.messenger.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A password field whose text is hidden; a long press shows or hides it again, and the listener
 * hears of each time the user shows it.
 */
public class PasswordTextInput extends EditText {

    public interface OnToggleVisibilityChange {
        void onViewPasswordTapped();
    }

    private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    private OnToggleVisibilityChange listener;

    public PasswordTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(HIDDEN);
        setOnLongClickListener(view -> {
            boolean show = getInputType() == HIDDEN;
            setInputType(show ? SHOWN : HIDDEN);
            if (show && listener != null) {
                listener.onViewPasswordTapped();
            }
            return true;
        });
    }

    public PasswordTextInput(Context context) {
        this(context, null);
    }

    public void setOnToggleVisibilityChangeListener(OnToggleVisibilityChange listener) {
        this.listener = listener;
    }
}
