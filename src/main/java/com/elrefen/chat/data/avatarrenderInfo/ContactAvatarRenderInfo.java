package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

/** The avatar of a contact: their photo URL, if any, over a placeholder. */
public final class ContactAvatarRenderInfo extends AvatarRenderInfo {
    public final String url;

    public ContactAvatarRenderInfo(String url, AvatarPlaceholder placeholder) {
        super(RenderType.RENDER_CONTACT, placeholder);
        this.url = url;
    }

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(url);
    }
}
