package com.elrefen.messenger.push2talk.ui.inputpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;

import unnamed.SoundSticker;

/** A grid of the sound stickers, one button each under the sticker's name; a tap reports the sticker. */
public class SoundStickersGridItemPicker extends GridLayout {
    public interface Listener {
        void onSoundStickerClicked(SoundSticker sticker);
    }

    private Listener listener;

    public SoundStickersGridItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItemList(SoundStickersCollection collection) {
        removeAllViews();
        for (final SoundSticker sticker : collection.stickers) {
            Button button = new Button(getContext());
            button.setText(sticker.name);
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSoundStickerClicked(sticker);
                }
            });
            addView(button);
        }
    }
}
