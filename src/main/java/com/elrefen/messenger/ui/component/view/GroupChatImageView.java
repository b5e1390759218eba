/*
 * A deprecated AutoImageView variant that holds an avatar size mode and two private helpers: one
 * sets an image resource, stretched to fit when the mode is 1, and one sets a rendered avatar
 * bitmap, center-cropped.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elrefen.chat.data.avatarrenderInfo.MUCAvatarRenderInfo;

@Deprecated
public class GroupChatImageView extends AutoImageView {
  /**
   * 0 by default; the value 1 makes resource images stretch with FIT_XY.
   */
  private int avatarSize = 0;

  public GroupChatImageView(Context context) {
    this(context, null);
  }

  public GroupChatImageView(Context context, AttributeSet set) {
    this(context, set, 0);
  }

  public GroupChatImageView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
  }

  public int getAvatarSize() {
    return avatarSize;
  }

  public void setAvatarSize(int avatarSize) {
    this.avatarSize = avatarSize;
  }

  private void setImage(int resourceId) {
    setImageResource(resourceId);
    if (this.avatarSize == 1) {
      setScaleType(ImageView.ScaleType.FIT_XY);
    }
  }

  private void setImage(MUCAvatarRenderInfo avatarRenderInfo) {
    setImageBitmap(avatarRenderInfo.mBitmap);
    // Bitmaps are always center-cropped, whatever avatarSize is.
    setScaleType(ImageView.ScaleType.CENTER_CROP);
  }
}
