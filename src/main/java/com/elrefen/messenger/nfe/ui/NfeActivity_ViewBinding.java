/*
 * Copies the four views that NfeActivity's fields expect out of a root view, and clears them again
 * on unbind. Each lookup uses the same id as the field's @BindView. A view that is missing or of
 * the wrong type makes the constructor throw, with the field's name in the message.
 */
package com.elrefen.messenger.nfe.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;

import me.relex.circleindicator.CircleIndicator;

public class NfeActivity_ViewBinding implements Unbinder {
  private NfeActivity activity;

  public NfeActivity_ViewBinding(NfeActivity activity, View view) {
    this.activity = activity;

    activity.btn_close = Utils.findRequiredViewAsType(view, R.id.nfe_btn_close, "field 'btn_close'", ImageButton.class);
    activity.bt_continue = Utils.findRequiredViewAsType(view, R.id.nfe_bt_continue, "field 'bt_continue'", Button.class);
    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.nfe_pager, "field 'viewPager'", ViewPager.class);
    activity.pagerIndicator = Utils.findRequiredViewAsType(view, R.id.nfe_pager_indicator, "field 'pagerIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    NfeActivity activity = this.activity;
    // A second unbind throws instead of silently clearing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.btn_close = null;
    activity.bt_continue = null;
    activity.viewPager = null;
    activity.pagerIndicator = null;
  }
}
