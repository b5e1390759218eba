/*
 * Declares a speech recognizer that emits progress as an Observable stream of SpeechEvent values
 * for a given language tag, and that can be cancelled. Each event fixes its EventType when built.
 */
package com.elrefen.messenger.speech2text.adapters;

import io.reactivex.Observable;

public interface SpeechToText {

    final class SpeechEvent {

        public enum ErrorType {
            Network,
            General,
            Client,
            Timeout,
            NoMatch,
            Permissions,
            NotS2TAvailable,
        }

        public enum EventType {
            Ready,
            Started,
            RMS,
            End,
            PartialResult,
            FinalResult,
            Error
        }

        /**
         * Only the event type is final; rmsValue, transcript, errorType and errorDetail stay 0 or
         * null until assigned.
         */
        public final EventType eventType;
        public float rmsValue;
        public String transcript;
        public ErrorType errorType;
        public String errorDetail;

        public SpeechEvent(EventType event) {
            eventType = event;
        }
    }

    /**
     * @param languageTag tag of the language to recognize
     */
    Observable<SpeechEvent> recognize(String languageTag);

    void cancel();
}
