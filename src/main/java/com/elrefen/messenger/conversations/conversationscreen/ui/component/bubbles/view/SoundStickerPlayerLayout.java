package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.VoiceMessagePlayer;

/**
 * A sound sticker's player in its bubble: the voice message's player (PlayerLayout), shown only while the sticker has
 * its clip bound.
 */
public class SoundStickerPlayerLayout extends PlayerLayout {
    private boolean bound;

    public SoundStickerPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(VoiceMessagePlayer player) {
        super.bind(player);
        bound = true;
    }

    @Override
    public void reset() {
        super.reset();
        bound = false;
    }

    /** Shows the player where the sticker's clip is bound, hides it where the sticker has none. */
    public void refreshState() {
        setVisibility(bound ? VISIBLE : GONE);
    }
}
