package com.elrefen.assistant.data.model.cards;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B-\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardContainer;",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent;", "components", "", "action",
        "Lcom/elrefen/assistant/data/model/cards/CardAction;", "spacing",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;", "hasSeparator", "",
        "(Ljava/util/List;Lcom/elrefen/assistant/data/model/cards/CardAction;Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;Z)V",
        "getAction", "()Lcom/elrefen/assistant/data/model/cards/CardAction;", "getComponents", "()Ljava/util/List;",
        "assistant_sampleARRelease"})
public final class CardContainer extends CardComponent {
    private final CardAction action;
    public final List<CardComponent> components;

    public CardContainer(List<? extends CardComponent> components, CardAction action, CardComponent.SpacingStyle spacing, boolean hasSeparator) {
        super(CardComponentType.Container, spacing, hasSeparator);
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(spacing, "spacing");
        this.components = (List<CardComponent>) components;
        this.action = action;
    }
}
