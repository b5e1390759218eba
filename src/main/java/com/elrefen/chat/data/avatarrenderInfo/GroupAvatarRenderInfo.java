package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

/** A group's avatar: its photo key and URL, its cover URL, placeholder and shape. */
public final class GroupAvatarRenderInfo extends AvatarRenderInfo {
    public final String mKey;
    public final String avatarUrl;
    public final String coverUrl;
    public final ChatAvatarStyle style;

    public GroupAvatarRenderInfo(String key, String avatarUrl, String coverUrl, AvatarPlaceholder placeholder, ChatAvatarStyle style) {
        super(RenderType.RENDER_GROUP_CHAT_AVATAR, placeholder);
        this.mKey = key;
        this.avatarUrl = avatarUrl;
        this.coverUrl = coverUrl;
        this.style = style;
    }

    /** A group with no photo yet. */
    public GroupAvatarRenderInfo(AvatarPlaceholder placeholder, ChatAvatarStyle style) {
        this(null, null, null, placeholder, style);
    }

    public String getKey() {
        return mKey;
    }

    public Optional<String> getPhotoUrl() {
        return Optional.ofNullable(avatarUrl);
    }

    public String getPhotoCoverUrl() {
        return coverUrl;
    }

    /** What the photo viewer shows in the photo's small size, or without a photo: the group's cover, else its photo. */
    public Optional<String> getFallbackUrl() {
        return Optional.ofNullable(coverUrl != null ? coverUrl : avatarUrl);
    }

    @Override
    public Optional<String> getUrl() {
        return getPhotoUrl();
    }
}
