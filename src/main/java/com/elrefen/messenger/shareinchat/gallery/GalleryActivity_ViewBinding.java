/*
 * Binds GalleryActivity's grid, overlay and preview views from a source view, and nulls them again
 * on unbind. The binder keeps the activity reference until unbind, which clears it first, so a
 * second unbind throws.
 */
package com.elrefen.messenger.shareinchat.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity activity;

  public GalleryActivity_ViewBinding(GalleryActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws when the id is missing or has another type, so the activity
    // can use these fields without null checks.
    activity.gallery = Utils.findRequiredViewAsType(source, R.id.gv_gallery, "field 'gallery'", GridView.class);
    activity.overlay = Utils.findRequiredViewAsType(source, R.id.iv_overlay, "field 'overlay'", ImageView.class);
    activity.preview = Utils.findRequiredViewAsType(source, R.id.iv_expanded, "field 'preview'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    activity.gallery = null;
    activity.overlay = null;
    activity.preview = null;
  }
}
