// Stand-in for com.raycoarana:codeinputview's CodeInputView (not served as a jar): a row of boxes,
// one per character of a code of fixed length, typed with the keys, with an error line under it.
// Once the last character is in, the listeners get the code after the complete-event delay.
package com.raycoarana.codeinputview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CodeInputView extends LinearLayout {

    private static final int DEFAULT_LENGTH = 4;
    private static final int ERROR_COLOR = 0xFFD32F2F;

    private final LinearLayout digitsLayout;
    private final TextView errorView;
    private final StringBuilder code = new StringBuilder();
    private final List<OnCodeCompleteListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lengthOfCode = DEFAULT_LENGTH;
    private int inputType = InputType.TYPE_CLASS_NUMBER;
    private int onCompleteEventDelay;
    private boolean editable = true;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        digitsLayout = new LinearLayout(context);
        digitsLayout.setOrientation(HORIZONTAL);
        digitsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(digitsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setTextColor(ERROR_COLOR);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildDigits();
    }

    private void buildDigits() {
        digitsLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < lengthOfCode; i++) {
            TextView digit = new TextView(getContext());
            digit.setGravity(Gravity.CENTER);
            digit.setTextSize(24);
            digit.setMinWidth(Math.round(32 * density));
            digit.setPadding(Math.round(4 * density), 0, Math.round(4 * density), 0);
            digitsLayout.addView(digit);
        }
        showCode();
    }

    private void showCode() {
        for (int i = 0; i < digitsLayout.getChildCount(); i++) {
            TextView digit = (TextView) digitsLayout.getChildAt(i);
            boolean hidden = (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
            digit.setText(i < code.length() ? (hidden ? "\u2022" : String.valueOf(code.charAt(i))) : "_");
        }
    }

    public void setLengthOfCode(int length) {
        lengthOfCode = length;
        if (code.length() > length) {
            code.setLength(length);
        }
        buildDigits();
    }

    public int getLengthOfCode() {
        return lengthOfCode;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        showCode();
    }

    public void setOnCompleteEventDelay(int delayMillis) {
        onCompleteEventDelay = delayMillis;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.isEmpty() ? GONE : VISIBLE);
    }

    public String getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText().toString() : null;
    }

    public void setCode(String newCode) {
        code.setLength(0);
        if (newCode != null) {
            code.append(newCode, 0, Math.min(newCode.length(), lengthOfCode));
        }
        showCode();
    }

    public String getCode() {
        return code.toString();
    }

    public void addOnCompleteListener(OnCodeCompleteListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnCompleteListener(OnCodeCompleteListener listener) {
        listeners.remove(listener);
    }

    private boolean accepts(char c) {
        return (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER ? Character.isDigit(c)
                : !Character.isISOControl(c);
    }

    private void typed(char c) {
        if (!editable || code.length() >= lengthOfCode || !accepts(c)) {
            return;
        }
        code.append(c);
        setError(null);
        showCode();
        if (code.length() == lengthOfCode) {
            String complete = code.toString();
            handler.postDelayed(() -> {
                for (OnCodeCompleteListener listener : new ArrayList<>(listeners)) {
                    listener.onCompleted(complete);
                }
            }, onCompleteEventDelay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editable && code.length() > 0) {
                code.setLength(code.length() - 1);
                showCode();
            }
            return true;
        }
        int unicode = event.getUnicodeChar();
        if (unicode > 0) {
            typed((char) unicode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return editable;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = inputType;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    typed(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                return true;
            }
        };
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_UP && editable) {
            requestFocus();
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, 0);
            }
        }
        return true;
    }
}
