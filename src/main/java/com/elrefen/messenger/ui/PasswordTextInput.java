package com.elrefen.messenger.ui;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A password field whose text is hidden until the user taps its end edge, which shows it (and a
 * second tap hides it again); the listener hears each tap.
 */
public class PasswordTextInput extends TextInputEditText {

    private OnToggleVisibilityChange onToggleVisibilityChangeListener;
    private boolean passwordVisible;

    public PasswordTextInput(Context context) {
        this(context, null);
    }

    public PasswordTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setOnToggleVisibilityChangeListener(OnToggleVisibilityChange listener) {
        this.onToggleVisibilityChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The toggle is the end edge, as wide as the field is high.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getHeight()) {
            passwordVisible = !passwordVisible;
            setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
            setSelection(length());
            if (onToggleVisibilityChangeListener != null) {
                onToggleVisibilityChangeListener.onViewPasswordTapped();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Hears the taps that show or hide the password. */
    public interface OnToggleVisibilityChange {
        void onViewPasswordTapped();
    }
}
