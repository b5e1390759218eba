package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

/** The avatar of an Elrefen user who is not among the contacts: their photo URL, if any, over a placeholder. */
public final class IndividualAvatarRenderInfo extends AvatarRenderInfo {
    public final String url;

    public IndividualAvatarRenderInfo(String url, AvatarPlaceholder placeholder) {
        super(RenderType.RENDER_UNKNOWN_ELREFEN_USER, placeholder);
        this.url = url;
    }

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(url);
    }
}
