/*
 * An AutoImageView that also carries a share id string, which callers set and read; it adds no
 * loading or drawing of its own.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;

public class AlbumAutoImageView extends AutoImageView {

  /**
   * Null until setShareId is called.
   */
  private String shareId;

  public AlbumAutoImageView(Context context) {
    this(context, null);
  }

  public AlbumAutoImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AlbumAutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public String getShareId() {
    return shareId;
  }

  public void setShareId(String shareId) {
    this.shareId = shareId;
  }
}
