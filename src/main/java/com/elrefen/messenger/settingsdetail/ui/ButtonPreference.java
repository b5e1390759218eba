/*
 * Preference whose row view is a Button. The click listener can be supplied before or after the
 * view is bound, and it is applied in either case.
 */
package com.elrefen.messenger.settingsdetail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ButtonPreference extends Preference {

  private Button button;

  private View.OnClickListener buttonClickedListener;

  public ButtonPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ButtonPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The row layout's root must be a Button or this cast throws; the button is kept so that later
    // listener changes reach it.
    button = (Button) holder.itemView;
    button.setOnClickListener(buttonClickedListener);
  }

  public void setButtonClickedListener(View.OnClickListener listener) {
    this.buttonClickedListener = listener;
    // Before the first bind there is no button, so the listener is only stored here and applied in
    // onBindViewHolder.
    if (button != null) {
      button.setOnClickListener(buttonClickedListener);
    }
  }
}
