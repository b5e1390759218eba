package com.elrefen.assistant.data.model.cards;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B#\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardColumn;",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent;", "components", "", "spacing",
        "Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;", "hasSeparator", "",
        "(Ljava/util/List;Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;Z)V", "getComponents",
        "()Ljava/util/List;", "assistant_sampleARRelease"})
public final class CardColumn extends CardComponent {
    public final List<CardComponent> components;

    public CardColumn(List<? extends CardComponent> components, CardComponent.SpacingStyle spacing, boolean hasSeparator) {
        super(CardComponentType.Column, spacing, hasSeparator);
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(spacing, "spacing");
        this.components = (List<CardComponent>) components;
    }
}
