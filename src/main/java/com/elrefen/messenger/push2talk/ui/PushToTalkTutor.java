package com.elrefen.messenger.push2talk.ui;

import android.view.View;

import com.elrefen.messenger.R;

import java.lang.ref.WeakReference;

import unnamed.FlagStorage;
import unnamed.TooltipController;

/**
 * The push-to-talk tutor: a tooltip over the record button that tells the user how to record,
 * shown until the user has once recorded a message (the mastered flag in flagStorage).
 */
public final class PushToTalkTutor {

    /** Shows the tutor also once recording is mastered. */
    public static boolean alwaysShow;

    public final FlagStorage flagStorage;
    public final Settings settings;
    public final TooltipFactory tooltipFactory;
    /** The record button the tooltip points at; null until the recording bar is attached. */
    public WeakReference<View> anchorView;
    /** Cached mastered flag; null until read from flagStorage. */
    public Boolean recordingMastered;
    public TooltipController tooltip;

    public PushToTalkTutor(FlagStorage flagStorage, Settings settings, TooltipFactory tooltipFactory) {
        this.flagStorage = flagStorage;
        this.settings = settings;
        this.tooltipFactory = tooltipFactory;
    }

    public void attach(View anchor) {
        anchorView = new WeakReference<>(anchor);
    }

    /** The texts the tutor shows. */
    public enum Message {
        RECORDING_TOO_SHORT(R.string.chat_push_to_talk_recording_too_short_message);

        public final int textResId;

        Message(int textResId) {
            this.textResId = textResId;
        }
    }

    /** Whether the tutor is on. */
    public static final class Settings {
        public boolean tutorEnabled = true;

        public boolean isTutorEnabled() {
            return tutorEnabled;
        }
    }

    /** Builds the tutor's tooltip over an anchor view. */
    public static final class TooltipFactory {
        public TooltipController create(View anchor) {
            return new TooltipController(anchor.getContext(), anchor);
        }
    }
}
