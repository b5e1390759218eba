package com.elrefen.assistant.data.model.cards;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardActionSubmit;",
        "Lcom/elrefen/assistant/data/model/cards/CardAction;", "title", "", "(Ljava/lang/String;)V", "getTitle",
        "()Ljava/lang/String;", "Companion", "assistant_sampleARRelease"})
public final class CardActionSubmit extends CardAction {
    public static final Companion Companion = new Companion((byte) 0);
    public static final String TYPE = "Action.Submit";
    private final String title;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardActionSubmit$Companion;",
            "", "()V", "TYPE", "", "assistant_sampleARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public CardActionSubmit(String title) {
        super(TYPE);
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
