package com.elrefen.chat.data.avatarrenderInfo;

import android.graphics.Bitmap;

/** A group chat's avatar drawn from a bitmap, as GroupChatImageView shows it. */
public class MUCAvatarRenderInfo {
    public Bitmap mBitmap;
}
