package com.elrefen.assistant.data.model.cards;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u000b\u00a8\u0006\r", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardFact;",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent;", "title", "", "value", "spacing",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;", "hasSeparator", "",
        "(Ljava/lang/String;Ljava/lang/String;Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;Z)V",
        "getTitle", "()Ljava/lang/String;", "getValue", "assistant_sampleARRelease"})
public final class CardFact extends CardComponent {
    private final String title;
    private final String value;

    public CardFact(String title, String value, CardComponent.SpacingStyle spacing) {
        super(CardComponentType.Fact, spacing, false);
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(spacing, "spacing");
        this.title = title;
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }
}
