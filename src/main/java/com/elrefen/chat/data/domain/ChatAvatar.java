/*
 * Wraps one AvatarRenderInfo in a Serializable value that can only be built through create,
 * because the constructor is private. Serializing it also needs a non-null renderInfo to be
 * Serializable.
 */
package com.elrefen.chat.data.domain;

import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;

import java.io.Serializable;

public class ChatAvatar implements Serializable {

    /**
     * Public and final, so reading the field directly and calling getRenderInfo give the same
     * value.
     */
    public final AvatarRenderInfo renderInfo;

    private ChatAvatar(AvatarRenderInfo renderinfo) {
        this.renderInfo = renderinfo;
    }

    public static ChatAvatar create(AvatarRenderInfo avatarRenderInfo) {
        return new ChatAvatar(avatarRenderInfo);
    }

    public final AvatarRenderInfo getRenderInfo() {
        return renderInfo;
    }

    @Override
    public String toString() {
        return "ChatAvatar [renderInfo=" + renderInfo + "]";
    }

}
