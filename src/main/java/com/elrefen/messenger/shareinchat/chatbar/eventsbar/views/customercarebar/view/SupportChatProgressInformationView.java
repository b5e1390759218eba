/*
 * Horizontal row that shows support-chat progress for ChatBarTimerPresenter: a text line, preceded
 * by either a static idle icon or an animated circular countdown. The text is built in the
 * constructor, while the icon and countdown are created lazily on first use and inserted at index
 * 0. showIdle and showTimer toggle the icon. setTimerText and clearTimer start and stop the
 * countdown, whose AnimatorSet is replaced on each new timer.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CircleTimerView;
import unnamed.ChatBarTimerPresenter;
import unnamed.DrawableUtils;
import unnamed.StyledTextView;

public class SupportChatProgressInformationView extends LinearLayout implements ChatBarTimerPresenter.TimerView {
  private ImageView iconView;
  private CircleTimerView countdownView;
  private TextView progressText;

  public SupportChatProgressInformationView(final Context context) {
    // The byte argument only selects the private constructor and is not read.
    this(context, (byte)0);
  }

  private SupportChatProgressInformationView(final Context context, final byte b) {
    super(context, null);
    this.setGravity(16);
    final int n = (int)this.getResources().getDimension(2131165506);
    // Width -1 fills the parent; the height comes from a dimension resource.
    this.setLayoutParams(new LinearLayout.LayoutParams(-1, n));
    this.setOrientation(LinearLayout.HORIZONTAL);

    this.progressText = new StyledTextView(this.getContext());
    // setTextAppearance(int) exists only from API 23; earlier releases need the overload that
    // takes a Context.
    if (Build.VERSION.SDK_INT >= 23) {
      this.progressText.setTextAppearance(2131886101);
    } else {
      this.progressText.setTextAppearance(this.getContext(), 2131886101);
    }
    this.progressText.setTextColor(DrawableUtils.getColor(this.getContext(), 2131100028));
    final Resources resources = this.getResources();
    final LayoutParams layoutParams = new LayoutParams(-2, -2);
    layoutParams.leftMargin = (int)resources.getDimension(2131165782);
    this.progressText.setLayoutParams(layoutParams);
    this.addView(this.progressText);
  }

  @Override
  public final void setTimerText(int n, long n2) {
    if (this.countdownView == null) {
      this.countdownView = new CircleTimerView(this.getContext());
      // Index 0 puts the countdown before the text; if the idle icon is added later, it goes in
      // front of the countdown.
      this.addView(this.countdownView, 0);
      final Resources resources = this.getResources();
      final LayoutParams layoutParams = (LayoutParams)this.countdownView.getLayoutParams();
      layoutParams.leftMargin = (int)resources.getDimension(2131165782);
      layoutParams.height = (int)resources.getDimension(2131165377);
      layoutParams.width = (int)resources.getDimension(2131165377);
      this.countdownView.setLayoutParams(layoutParams);
    }
    this.countdownView.setVisibility(VISIBLE);
    final CircleTimerView countdownView = this.countdownView;
    // The first argument is raised to at least 30 and the animation lasts three times that in
    // seconds; e.g. n = 10 and n2 = 45 give n = 30, n3 = 90, a start fraction of 45 / 90 = 0.5 and
    // a 90000 ms run from 0.5 to 1.0.
    n = Math.max(n, 30);
    // Each call cancels the stored set before replacing it, so only one countdown runs.
    if (countdownView.animatorSet != null) {
      countdownView.animatorSet.cancel();
    }
    countdownView.animatorSet = new AnimatorSet();
    final int n3 = n * 3;
    // ObjectAnimator sets the value through CircleTimerView's animationTime setter; a start
    // fraction above 1 is capped at 1.
    final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(countdownView, "animationTime", Math.min((float)n2 / n3, 1.0f), 1.0f);
    ofFloat.setInterpolator(new LinearInterpolator());
    ofFloat.setDuration(n3 * 1000);
    countdownView.animatorSet.playSequentially(ofFloat);
    countdownView.animatorSet.start();
  }

  @Override
  public final void showIdle() {
    if (this.iconView == null) {
      this.iconView = new ImageView(this.getContext());
      this.iconView.setImageResource(2131231127);
      this.addView(this.iconView, 0);
      final Resources resources = this.getResources();
      final LayoutParams layoutParams = (LayoutParams)this.iconView.getLayoutParams();
      layoutParams.leftMargin = (int)resources.getDimension(2131165782);
      layoutParams.height = (int)resources.getDimension(2131165377);
      layoutParams.width = (int)resources.getDimension(2131165377);
      this.iconView.setLayoutParams(layoutParams);
    }
    this.iconView.setVisibility(VISIBLE);
  }

  @Override
  public final void showTimer() {
    // Only the icon is hidden; the countdown is not made visible here, so setTimerText must still
    // be called to show it.
    if (this.iconView != null) {
      this.iconView.setVisibility(GONE);
    }
  }

  @Override
  public final void setDuration(int n, int n2) {
    final TextView progressText = this.progressText;
    final Resources resources = this.getResources();
    final Integer value = n2;
    // n is a plurals resource id, and n2 both picks the plural form and fills the format argument.
    progressText.setText(resources.getQuantityString(n, value, value));
  }

  @Override
  public final void setIdleText(final int n) {
    this.progressText.setText(this.getResources().getString(n));
  }

  @Override
  public void setTextColor(int m) {
    this.progressText.setTextColor(DrawableUtils.getColor(this.getContext(), m));
  }

  @Override
  public final void clearTimer() {
    if (this.countdownView != null) {
      final CircleTimerView countdownView = this.countdownView;
      // Only a running animation is cancelled; the countdown view is hidden either way and kept
      // for reuse.
      if (countdownView.animatorSet != null && countdownView.animatorSet.isRunning()) {
        countdownView.animatorSet.cancel();
      }
      this.countdownView.setVisibility(GONE);
    }
  }
}
