package com.elrefen.assistant.data.model;

import com.elrefen.directline.model.channeldata.response.InternalRequestValue;

/**
 * A button whose action the app runs itself (such as the onboarding's steps), with its value.
 */
public final class InternalRequest extends AssistantRequest {
    public static final Companion Companion = new Companion();
    public final InternalRequestValue value;

    public InternalRequest(String title, InternalRequestValue value) {
        super(title, Type.INTERNALREQUEST);
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
