package com.elrefen.assistant.data.model.cards;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B+\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00060\u0003\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0004H\u0002J\u001c\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00060\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u000bR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00038F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000bR\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0015", d2 = {"Lcom/elrefen/assistant/data/model/cards/Card;",
        "Ljava/io/Serializable;", "cardComponents", "", "Lcom/elrefen/assistant/data/model/cards/CardComponent;",
        "cardActions", "Lcom/elrefen/assistant/data/model/cards/CardAction;", "headerImage", "",
        "(Ljava/util/List;Ljava/util/List;Ljava/lang/String;)V", "getCardActions", "()Ljava/util/List;",
        "getCardComponents", "cardImages", "Lcom/elrefen/assistant/data/model/cards/CardImage;", "getCardImages",
        "getHeaderImage", "()Ljava/lang/String;", "filterTypes", "", "cardComponent", "assistant_sampleARRelease"})
public final class Card implements Serializable {
    public final List<CardAction> cardActions;
    public final List<CardComponent> cardComponents;
    public final String headerImage;

    // Whether the component is an image or may contain images.
    public static boolean filterTypes(CardComponent cardComponent) {
        return cardComponent.type == CardComponentType.Image || cardComponent.type == CardComponentType.ImageSet
                || cardComponent.type == CardComponentType.Column || cardComponent.type == CardComponentType.Container
                || cardComponent.type == CardComponentType.ColumnSet;
    }

    public Card(List<? extends CardComponent> cardComponents, List<? extends CardAction> cardActions, String headerImage) {
        Intrinsics.checkParameterIsNotNull(cardComponents, "cardComponents");
        Intrinsics.checkParameterIsNotNull(cardActions, "cardActions");
        this.cardComponents = (List<CardComponent>) cardComponents;
        this.cardActions = (List<CardAction>) cardActions;
        this.headerImage = headerImage;
    }
}
