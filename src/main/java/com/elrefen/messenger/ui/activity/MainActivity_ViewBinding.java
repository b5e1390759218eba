/*
 * Binds the main activity's view fields to views found by resource id under a source view, and
 * clears those fields again. The constructor stores the activity and assigns each field through
 * Butter Knife's required-view lookups, which throw if an id is missing or the view has the wrong
 * type. unbind may run once after construction: it forgets the stored activity first, so a second
 * call throws, and then nulls every field the constructor set.
 */
package com.elrefen.messenger.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;
import com.elrefen.messenger.onboardingwizard.ui.BubblePointerImageView;
import com.elrefen.ui.feedback.tooltip.OverlayWithHoleImageView;
import com.elrefen.ui.navigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward, which is how unbind detects a repeated call.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_main_activity, "field 'fragmentContainer'", CoordinatorLayout.class);
    // accountWizardLayout and bubbleView are fetched untyped as plain Views, since no class is
    // passed for a cast.
    target.accountWizardLayout = Utils.findRequiredView(source, R.id.account_wizard, "field 'accountWizardLayout'");
    // These generic ids (title, description, index, action_left, action_right) are searched across
    // the whole source view, so each resolves to whichever matching view the hierarchy search
    // finds first.
    target.accountWizardTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'accountWizardTitleText'", TextView.class);
    target.accountWizardDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'accountWizardDescriptionText'", TextView.class);
    target.accountWizardIndexText = Utils.findRequiredViewAsType(source, R.id.index, "field 'accountWizardIndexText'", TextView.class);
    target.accountWizardPreviousAction = Utils.findRequiredViewAsType(source, R.id.action_left, "field 'accountWizardPreviousAction'", TextView.class);
    target.accountWizardNextAction = Utils.findRequiredViewAsType(source, R.id.action_right, "field 'accountWizardNextAction'", TextView.class);
    target.overlayWithHoleImageView = Utils.findRequiredViewAsType(source, R.id.hole_view, "field 'overlayWithHoleImageView'", OverlayWithHoleImageView.class);
    target.bubblePointerImageView = Utils.findRequiredViewAsType(source, R.id.bubble_pointer, "field 'bubblePointerImageView'", BubblePointerImageView.class);
    target.bubbleView = Utils.findRequiredView(source, R.id.bubble_view, "field 'bubbleView'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled after this binding forgets the activity.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.fragmentContainer = null;
    target.accountWizardLayout = null;
    target.accountWizardTitleText = null;
    target.accountWizardDescriptionText = null;
    target.accountWizardIndexText = null;
    target.accountWizardPreviousAction = null;
    target.accountWizardNextAction = null;
    target.overlayWithHoleImageView = null;
    target.bubblePointerImageView = null;
    target.bubbleView = null;
  }
}
