package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

/** The customer-care channel's avatar: its image URL, if any, over the telco placeholder. */
public final class CustomerCareAvatarRenderInfo extends AvatarRenderInfo {
    public final String url;

    public CustomerCareAvatarRenderInfo(String url) {
        super(RenderType.RENDER_CUSTOMER_CARE, AvatarPlaceholder.telco());
        this.url = url;
    }

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(url);
    }
}
