package com.elrefen.assistant.data.model.cards;

import com.elrefen.assistant.ui.cards.renderers.CardImageSize;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\b\u0018\0 \u00112\u00020\u0001:\u0001\u0011B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\r\u00a8\u0006\u0012", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardImage;", "Lcom/elrefen/assistant/data/model/cards/CardComponent;", "url", "", "id", "imageSize", "Lcom/elrefen/assistant/ui/cards/renderers/CardImageSize;", "spacing", "Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;", "hasSeparator", "", "(Ljava/lang/String;Ljava/lang/String;Lcom/elrefen/assistant/ui/cards/renderers/CardImageSize;Lcom/elrefen/assistant/data/model/cards/CardComponent$SpacingStyle;Z)V", "getId", "()Ljava/lang/String;", "getImageSize", "()Lcom/elrefen/assistant/ui/cards/renderers/CardImageSize;", "getUrl", "Companion", "assistant_movistarARRelease"})
public final class CardImage extends CardComponent {
    public static final Companion Companion = new Companion((byte) 0);
    public final String id;
    public final CardImageSize imageSize;
    public final String url;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/assistant/data/model/cards/CardImage$Companion;", "", "()V", "type", "Lcom/elrefen/assistant/data/model/cards/CardComponentType;", "getType", "()Lcom/elrefen/assistant/data/model/cards/CardComponentType;", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public CardImage(String url, String id, CardImageSize imageSize, SpacingStyle spacing, boolean hasSeparator) {
        super(type, spacing, hasSeparator);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageSize, "imageSize");
        Intrinsics.checkParameterIsNotNull(spacing, "spacing");
        this.url = url;
        this.id = id;
        this.imageSize = imageSize;
    }

    private static final CardComponentType type = CardComponentType.Image;
}
