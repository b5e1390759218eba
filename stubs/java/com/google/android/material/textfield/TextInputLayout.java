// Stand-in for Material Components' TextInputLayout (served as an AAR only): a vertical frame around
// an edit field that shows an error message under it while one is set.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private static final int ERROR_COLOR = 0xFFD32F2F;

    private EditText editText;
    private TextView errorView;
    private boolean errorEnabled;
    private CharSequence error;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
        }
        super.addView(child, errorView != null && (index < 0 || index > indexOfChild(errorView))
                ? indexOfChild(errorView) : index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    /** The field's floating label: shown here as the edit field's own hint. */
    public void setHint(CharSequence hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setErrorEnabled(boolean enabled) {
        if (errorEnabled == enabled) {
            return;
        }
        if (enabled) {
            errorView = new TextView(getContext());
            errorView.setTextColor(ERROR_COLOR);
            errorView.setVisibility(View.GONE);
            super.addView(errorView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            removeView(errorView);
            errorView = null;
            error = null;
        }
        errorEnabled = enabled;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setError(CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            error = null;
            if (errorView != null) {
                errorView.setText(null);
                errorView.setVisibility(View.GONE);
            }
            return;
        }
        if (!errorEnabled) {
            setErrorEnabled(true);
        }
        error = errorText;
        errorView.setText(errorText);
        errorView.setVisibility(View.VISIBLE);
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }
}
