package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

import java.io.Serializable;

/** How a conversation's avatar is drawn: its kind, its placeholder and, when it has one, its image URL. */
public abstract class AvatarRenderInfo implements Serializable {
    public enum RenderType {
        NO_RENDER,
        RENDER_MUC,
        RENDER_UNKNOWN_ELREFEN_USER,
        RENDER_GROUP_CHAT_AVATAR,
        RENDER_CUSTOMER_CARE,
        RENDER_CONTACT,
        RENDER_MSISDN
    }

    public final RenderType renderType;
    public final AvatarPlaceholder placeholder;

    protected AvatarRenderInfo(RenderType renderType, AvatarPlaceholder placeholder) {
        this.renderType = renderType;
        this.placeholder = placeholder;
    }

    /** The image URL; none for kinds drawn from the placeholder alone. */
    public Optional<String> getUrl() {
        return Optional.empty();
    }
}
