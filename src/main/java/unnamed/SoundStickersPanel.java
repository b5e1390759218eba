/*
 * Android view that shows sound stickers in a grid picker, a loading spinner, or an error view
 * with a retry button, as a presenter calls the SoundStickersPanelView methods. The panel sets
 * itself as the picker's listener. It forwards each clicked sticker, and each retry tap, to the
 * SoundStickersListener stored by setListener, so that method must run before clicks arrive.
 * setSounds and showError toggle the sticker container, while showLoading and hideLoading touch
 * only the spinner and the error view.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;
import com.elrefen.messenger.push2talk.ui.inputpanel.SoundStickersGridItemPicker;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.soundstickers.presenter.SoundStickersPanelPresenter;

public final class SoundStickersPanel extends LinearLayout implements SoundStickersGridItemPicker.Listener,
                                                               SoundStickersPanelPresenter.SoundStickersPanelView {

  private SoundStickersListener listener;
  private View soundStickersContainer;
  private SoundStickersGridItemPicker soundStickersPicker;
  private ProgressBar loadingView;
  private ConstraintLayout errorView;
  private ImageView retryButton;

  /**
   * Inflates its layout into itself, fills and centres within the parent, and applies a solid
   * color background. It then caches the views toggled later and sets the warning text once.
   */
  public SoundStickersPanel(Context context) {
    super(context, null);
    LayoutInflater.from(getContext())
        .inflate(2131492974, this, true);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    layoutParams.gravity = Gravity.CENTER;
    this.setLayoutParams(layoutParams);
    this.setBackground(
        new ColorDrawable(ContextCompat.getColor(this.getContext(), 2131099703))
    );
    soundStickersContainer = this.findViewById(R.id.soundStickersPanelContainer);
    soundStickersPicker = this.findViewById(R.id.soundStickersPanel);
    loadingView = this.findViewById(R.id.loadingView);
    errorView = this.findViewById(R.id.error_view);
    TextView warningMessage = this.findViewById(R.id.messageWarning);
    warningMessage.setText(2131821977);
    retryButton = this.findViewById(R.id.sound_sticker_error_retry);
  }

  @Override
  public void setListener(SoundStickersListener listener) {
    // Keeps the listener for sticker clicks and registers this panel with the picker. The retry
    // lambda captures the same listener and ignores the clicked view.
    this.listener = listener;
    soundStickersPicker.setListener(this);
    retryButton.setOnClickListener(view -> notifyRetry(listener, view));
  }

  private static void notifyRetry(SoundStickersListener listener, View view) {
    listener.onRetry();
  }

  @Override
  public void setSounds(SoundStickersCollection collection) {
    // Shows the container again after an earlier showError hid it, then gives the collection to
    // the picker.
    soundStickersContainer.setVisibility(View.VISIBLE);
    soundStickersPicker.setItemList(collection);
  }

  @Override
  public void showLoading() {
    // Hides the error so it never overlaps the spinner; the sticker container keeps its current
    // visibility.
    errorView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    // Hides the container so only the error remains, then drops the spinner through hideLoading.
    errorView.setVisibility(View.VISIBLE);
    soundStickersContainer.setVisibility(View.GONE);
    hideLoading();
  }

  @Override
  public void onSoundStickerClicked(SoundSticker sticker) {
    listener.onSoundStickerSelected(sticker);
  }
}
