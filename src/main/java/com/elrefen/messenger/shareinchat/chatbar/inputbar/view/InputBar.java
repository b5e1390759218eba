/*
 * Shows the chat's text field with its send and SMS buttons, character counter and recording bar,
 * and acts as the view that an InputBarPresenter drives. setPresenter wires typing, keyboard
 * media, focus, touches and button taps to the presenter. dispose removes each of those listeners
 * before dropping the presenter. The presenter calls back through the show and hide methods, which
 * change text, hint, focusability and visibility. Every button update goes through the current
 * SendButtonMode, which decides how both buttons and the recording bar react to enabling and to
 * text length.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrefen.chat.customview.GifEditText;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBar;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

import androidx.core.content.ContextCompat;
import unnamed.DefaultSendButtonMode;
import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.InputBarViewState;
import unnamed.TextWatcherAdapter;

public class InputBar extends ConstraintLayout implements InputBarPresenter.InputBarView {

  private GifEditText editText;
  private ImageView sendButton;
  private TextView sendSmsButton;
  private TextView counter;
  private RecordingBar recordingBar;
  private InputBarPresenter presenter;
  /**
   * Starts as the default mode. Field initializers run before the constructor body, so the
   * constructor's resetSendButton already has a mode to use.
   */
  private SendButtonMode sendButtonMode = new DefaultSendButtonMode();

  /**
   * Media committed by the keyboard reaches presenter.onTextChanged with its content URI, and a
   * failed insert reaches presenter.onTap.
   */
  private final GifEditText.MediaFromNativeKeyboard mediaListener =
      new GifEditText.MediaFromNativeKeyboard() {
        @Override
        public final void onMediaInserted(String mediaContentUri) {
          presenter.onTextChanged(mediaContentUri);
        }

        @Override
        public final void onMediaInsertFailed() {
          presenter.onTap();
        }
      };
  /**
   * Reports the whole text after each change, not just the changed range, including text set by
   * code such as resetInput and showActive.
   */
  private final TextWatcher textWatcher = new TextWatcherAdapter() {
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      presenter.onSendText(charSequence.toString());
    }
  };

  public InputBar(Context context) {
    this(context, null);
  }

  public InputBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // attachToRoot is true, so the layout's views become children of this bar and the findViewById
    // calls below can find them.
    LayoutInflater.from(context).inflate(R.layout.inputbar_view, this, true);
    editText = (GifEditText) findViewById(R.id.inputbar_edittext);
    sendButton = (ImageView) findViewById(R.id.inputbar_send_button);
    sendSmsButton = (TextView) findViewById(R.id.inputbar_send_sms_button);
    counter = (TextView) findViewById(R.id.inputbar_counter);
    recordingBar = (RecordingBar) findViewById(R.id.recording_bar);

    // A state list, so the arrow's colour can follow the drawable states, such as enabled and
    // activated, that the send methods below change.
    final ColorStateList normalTintList = getContext().getResources().getColorStateList(R.color.tintlist_send_chat_arrow);

    final int sendIcon = R.drawable.icn_send_chat_arrow;

    Drawable drawable = ContextCompat.getDrawable(getContext(), sendIcon);
    // Wrapping lets DrawableCompat.setTintList take effect on older API levels too.
    drawable = DrawableCompat.wrap(drawable);
    DrawableCompat.setTintList(drawable, normalTintList);
    sendButton.setImageDrawable(drawable);

    setFocusable(true);
    setFocusableInTouchMode(true);
    setBackgroundResource(R.color.general_divisor);
    // Starts with the mode updated for an empty field and the button disabled, and with the SMS
    // label in its one-message form.
    resetSendButton();
    setSendSMSButtonText(1);
  }

  public View getFocusableView() {
    return editText;
  }

  @Override
  public final void setPresenter(InputBarPresenter presenter) {
    // Binding also makes the bar visible again after showEmpty().
    setVisibility(View.VISIBLE);
    this.presenter = presenter;
    sendButton.setOnClickListener(view -> onSendClicked(view));
    sendSmsButton.setOnClickListener(view -> onSendSmsClicked(view));
    editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
    editText.addTextChangedListener(textWatcher);
    editText.setListener(mediaListener);
    editText.setOnTouchListener((view, event) -> { return onEditTouch(view, event);});
  }

  /**
   * Undoes each listener that setPresenter installed, so later view events don't call into a null
   * presenter.
   */
  @Override
  public void dispose() {
    sendButton.setOnClickListener(null);
    sendSmsButton.setOnClickListener(null);
    editText.setOnFocusChangeListener(null);
    editText.removeTextChangedListener(textWatcher);
    editText.setListener(null);
    editText.setOnTouchListener(null);
    this.presenter = null;
  }

  /**
   * The mode's text-length update runs last, after the enabled and activated states are set.
   */
  @Override public final void showSendEnabled() {
    setSendButtonEnabled(true);
    setSendButtonActivated(true);
    updateSendButtonState();
  }

  /**
   * Same as showSendEnabled but disabled; the buttons stay activated, unlike in showPassive.
   */
  @Override public final void showSendDisabled() {
    setSendButtonEnabled(false);
    setSendButtonActivated(true);
    updateSendButtonState();
  }

  /**
   * Enabling happens before the text is cleared. Clearing then reports an empty string to the
   * presenter through the text watcher.
   */
  @Override public final void resetInput() {
    showSendEnabled();
    editText.setText("");
    editText.requestFocus();
  }

  /**
   * Example: (2, 140) sets the SMS label to the plural form for 2, filled with 2, and shows 140 in
   * the counter.
   */
  @Override public final void showSmsLimit(int messagesCount, int charactersCount) {
    setSendSMSButtonText(messagesCount);
    counter.setText(String.format("%s", charactersCount));
    counter.setVisibility(VISIBLE);
  }

  @Override public final void showSendDefault() {
    setSendSMSButtonText(1);
    counter.setVisibility(GONE);
  }

  public void setMessage(String message) {
    editText.setText(message);
  }

  @Override
  public String getMessage() {
    return editText.getText().toString();
  }

  @Override
  public void handleAction(int textHint) {
    editText.setHint(textHint);
  }

  @Override
  public void showSend() {
    editText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showPushToTalk() {
    editText.setVisibility(View.GONE);
  }

  private void applyHint(Integer hintResId) {
    editText.setHint(hintResId);
  }

  /**
   * The state's icon value, when present, is set as the hint. Editing is then blocked, the text
   * cleared and both buttons and the counter hidden.
   */
  @Override
  public final void showDisabled(InputBarViewState state) {
    state.icon.ifPresent(hintResId -> applyHint(hintResId));
    disableEditing();
    editText.getText().clear();
    sendButton.setVisibility(GONE);
    sendSmsButton.setVisibility(GONE);
    counter.setVisibility(GONE);
  }

  /**
   * applySendButtonModeState can leave the buttons activated through showSendDisabled, so
   * activation is cleared after it. With no mode in the state, the current mode is disabled in
   * place.
   */
  @Override public final void showPassive(InputBarViewState state) {
    applyIconState(state);
    applySendButtonModeState(state);
    setSendButtonEnabled(false);
    setSendButtonActivated(false);
    disableEditing();
  }

  /**
   * Example: text "hi" puts the cursor at 2, after the last character. Setting the text goes
   * through the text watcher. Focusability removed by disableEditing comes back, and clearFocus
   * drops any focus, which the focus listener reports to presenter.onIconClick.
   */
  @Override public final void showActive(InputBarViewState state) {
    applyIconState(state);
    applySendButtonModeState(state);
    String text = state.text;
    editText.setText(text);
    editText.setSelection(editText.getText().length());
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.setLongClickable(true);
    editText.clearFocus();
  }

  /**
   * The timer is shown and started together with the bar, while hideRecording hides only the bar.
   */
  @Override public final void showRecording() {
    recordingBar.setVisibility(View.VISIBLE);
    recordingBar.recordingTimer.setVisibility(View.VISIBLE);
    recordingBar.recordingTimer.start();
  }

  @Override public final void hideRecording() {
    recordingBar.setVisibility(View.GONE);
  }

  @Override
  public void clearErrors() {
    editText.setError(null);
  }

  @Override
  public RecordingBarPresenter.RecordingBarView getRecordingBarView() {
    return recordingBar;
  }

  @Override public final void showEmpty() {
    setVisibility(View.GONE);
  }

  /**
   * Leaves the current text in place. showDisabled clears the text separately.
   */
  private void disableEditing() {
    editText.setFocusable(false);
    editText.setFocusableInTouchMode(false);
    editText.setLongClickable(false);
  }

  /**
   * Used by showPassive and showActive. Unlike showDisabled's hint path, it also resets the text
   * gravity.
   */
  private void applyIconState(InputBarViewState state) {
    state.icon.ifPresent(iconResId -> applyHintFromIcon(iconResId));
    editText.setGravity(Gravity.NO_GRAVITY);
  }

  private void applyHintFromIcon(Integer iconResId) {
    editText.setHint(iconResId);
  }

  private void applySendButtonModeState(InputBarViewState state) {
    state.sendButtonMode.ifPresent(mode -> onSendButtonModeSelected(mode));
  }

  /**
   * Switching modes resets the button and leaves it disabled, so showSendEnabled is needed to
   * enable it again.
   */
  private void onSendButtonModeSelected(SendButtonMode mode) {
    setSendButtonMode(mode);
    showSendDisabled();
  }

  private void setSendButtonEnabled(boolean enabled) {
    // Enabling is left to the current mode, which receives both buttons and the recording bar.
    sendButtonMode.updateForEnabled(enabled, sendSmsButton, sendButton, recordingBar);
  }

  private void setSendButtonActivated(boolean activated) {
    // Activation is set directly on both buttons, bypassing the mode.
    sendButton.setActivated(activated);
    sendSmsButton.setActivated(activated);
  }

  private void updateSendButtonState() {
    sendButtonMode.updateForTextLength(editText.length(), sendSmsButton, sendButton, recordingBar);
  }

  private void setSendButtonMode(SendButtonMode sendButtonMode) {
    this.sendButtonMode = sendButtonMode;
    resetSendButton();
  }

  /**
   * Disabling runs after the length update, so a newly set mode always ends disabled, whatever the
   * text length.
   */
  private void resetSendButton() {
    updateSendButtonState();
    setSendButtonEnabled(false);
  }

  private void setSendSMSButtonText(int messagesCount) {
    // The count both picks the plural form and is formatted into it; for example, 1 gives the
    // singular form filled with 1.
    sendSmsButton.setText(getContext().getResources()
            .getQuantityString(R.plurals.sms_plural, messagesCount, messagesCount));
  }

  /**
   * Both buttons send the same current text; which one is visible is up to the mode.
   */
  private void onSendClicked(View view) {
    presenter.sendMessage(editText.getText().toString());
  }

  private void onSendSmsClicked(View view) {
    presenter.sendMessage(editText.getText().toString());
  }

  /**
   * Gaining focus calls presenter.onSendClicked, and losing it calls presenter.onIconClick.
   */
  private void onFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      presenter.onSendClicked();
    } else {
      presenter.onIconClick();
    }
  }

  // Returns false so the edit text still handles the touch itself.
  private boolean onEditTouch(View v, MotionEvent event) {
    // Only the finger lift counts, so one tap calls presenter.onClose once.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      presenter.onClose();
    }
    return false;
  }
}
