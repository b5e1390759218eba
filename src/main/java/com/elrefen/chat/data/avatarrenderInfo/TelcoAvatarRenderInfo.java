package com.elrefen.chat.data.avatarrenderInfo;

/** A telco (MSISDN) conversation's avatar: its placeholder alone. */
public final class TelcoAvatarRenderInfo extends AvatarRenderInfo {
    public TelcoAvatarRenderInfo(AvatarPlaceholder placeholder) {
        super(RenderType.RENDER_MSISDN, placeholder);
    }
}
