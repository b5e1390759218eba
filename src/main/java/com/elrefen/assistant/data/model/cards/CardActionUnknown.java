package com.elrefen.assistant.data.model.cards;

import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardActionUnknown;",
        "Lcom/elrefen/assistant/data/model/cards/CardAction;", "()V", "Companion", "assistant_sampleARRelease"})
public final class CardActionUnknown extends CardAction {
    public static final Companion Companion = new Companion((byte) 0);
    public static final String TYPE = "Action.Unknown";

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardActionUnknown$Companion;",
            "", "()V", "TYPE", "", "assistant_sampleARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public CardActionUnknown() {
        super(TYPE);
    }
}
