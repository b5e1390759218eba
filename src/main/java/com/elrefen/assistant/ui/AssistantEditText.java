package com.elrefen.assistant.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.annimon.stream.Optional;

import androidx.appcompat.widget.AppCompatEditText;

public class AssistantEditText extends AppCompatEditText {
    private Optional<OnBackKeyPressedListener> backKeyPressedListener = Optional.empty();

    public interface OnBackKeyPressedListener {
        void onBackKeyPressed();
    }

    public AssistantEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Consumes the back key here, before the input method sees it; every other key goes on to the
     * default handling.
     * The listener fires only when the back key is released.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // Back key released
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            this.backKeyPressedListener.ifPresent(OnBackKeyPressedListener::onBackKeyPressed);
        }
        return keyCode == 4 || super.onKeyPreIme(keyCode, keyEvent);
    }

    public void setOnBackKeyPressedListener(OnBackKeyPressedListener onBackKeyPressedListener) {
        this.backKeyPressedListener = Optional.of(onBackKeyPressedListener);
    }
}
