package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\n\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0002\u000f\u0010B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardComponent;",
        "Ljava/io/Serializable;", "type", "Lcom/elrefen/assistant/data/model/cards/CardComponentType;", "spacing",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;", "hasSeparator", "",
        "(Lcom/elrefen/assistant/data/model/cards/CardComponentType;Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;Z)V",
        "getHasSeparator", "()Z", "getSpacing", "()Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;",
        "getType", "()Lcom/elrefen/assistant/data/model/cards/CardComponentType;", "Companion", "SpacingStyle",
        "assistant_sampleARRelease"})
public class CardComponent implements Serializable {
    public static final Companion Companion = new Companion((byte) 0);
    public final boolean hasSeparator;
    public final SpacingStyle spacing;
    @SerializedName("type")
    public final CardComponentType type;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardComponent$Companion;",
            "", "()V", "TYPE", "", "assistant_sampleARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\t\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\n", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;",
            "", "(Ljava/lang/String;I)V", "NONE", "SMALL", "DEFAULT", "MEDIUM", "LARGE", "EXTRA_LARGE", "PADDING",
            "assistant_sampleARRelease"})
    public enum SpacingStyle {
        NONE,
        SMALL,
        DEFAULT,
        MEDIUM,
        LARGE,
        EXTRA_LARGE,
        PADDING
    }

    public CardComponent(CardComponentType type, SpacingStyle spacing, boolean hasSeparator) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(spacing, "spacing");
        this.type = type;
        this.spacing = spacing;
        this.hasSeparator = hasSeparator;
    }
}
