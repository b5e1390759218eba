/*
 * Drives the dialer input and its suggestion. onMatch and onNoMatch replace a stored Optional
 * suggestion and redraw the panel, onEmpty and onText only update the input text, and connectivity
 * changes are posted through the task runner, hiding suggestions when no call is active. A
 * suggestion request shows and logs a stored suggestion, or else dials the typed query through the
 * call action. Methods that touch the view dereference the public view field without a null check,
 * so it must be assigned first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.quality.QualityLevel;
import com.elrefen.phone.PhoneFactory;

public final class DialerCallPresenter implements VoipConnectivity.StateListener, DialNumberSearcher.SearchListener,
    DialNumberViewHelper.InputListener {
  public final DialedNumberSource numberSource;
  public final NetworkQualityMonitorScheduler inputBuffer;
  public final VoipConnectivity dialerPanel;
  public final DialNumberSearcher controller;
  public final CallTracker callTracker;
  private final Resources resources;
  private final TaskRunner handler;
  private final VoipStateMonitor voipMonitor;
  private final CallContactAction dialTask;
  private final PhoneFactory phoneFactory;
  /**
   * Starts empty and is replaced only by onMatch and onNoMatch; onEmpty and onText leave the
   * previous value in place.
   */
  private Optional<DialSuggestion> suggestion;
  public DialerView view;

  public DialerCallPresenter(Context context, NetworkQualityMonitorScheduler inputBuffer,
                             VoipConnectivity dialerPanel, TaskRunner handler, VoipStateMonitor voipMonitor,
                             DialNumberSearcher controller, DialedNumberSource numberSource, CallContactAction dialTask, PhoneFactory phoneFactory, CallTracker callTracker) {
    this.suggestion = Optional.empty();
    this.inputBuffer = inputBuffer;
    // Resources are taken from the context once here and reused for every later color and text
    // lookup.
    this.resources = context.getResources();
    this.dialerPanel = dialerPanel;
    this.handler = handler;
    this.voipMonitor = voipMonitor;
    this.controller = controller;
    this.numberSource = numberSource;
    this.dialTask = dialTask;
    this.phoneFactory = phoneFactory;
    this.callTracker = callTracker;
  }

  /**
   * Reports NO_CONNECTION to the view and stops the scheduler; every hideSuggestions call ends
   * here.
   */
  private void showNoConnection() {
    this.view.onQualityChanged(QualityLevel.NO_CONNECTION);
    this.inputBuffer.stop();
  }

  /**
   * Asks the connectivity object to check its state, then hides suggestions, which also reports no
   * connection and stops the scheduler.
   */
  public final void refreshInput() {
    this.dialerPanel.checkState();
    this.hideSuggestions();
  }

  private void hideSuggestions() {
    this.view.setSuggestionVisibility(View.GONE);
    this.showNoConnection();
  }

  public final void updateSuggestionView() {
    // Only a present suggestion that has an id (is in the phone book) and is not an EmptySuggestion is shown. Anything
    // else falls back to the hint text. Both paths show the panel.
    if (this.suggestion.isPresent()&& this.suggestion.get().suggestion.hasId() &&
        !(this.suggestion.get().suggestion instanceof EmptySuggestion))
    {
      this.view.displaySuggestion(this.suggestion.get());
      this.view.setTextColor(resources.getColor(2131100012));
      this.view.showSuggestionPanel();
    } else {
      this.view.setHintText((String) this.resources.getText(2131821063));
      this.view.setTextColor(resources.getColor(2131100011));
      this.view.showSuggestionPanel();
    }
  }

  @Override
  public final void onStateChanged() {
    // Posting defers the check, so isCallActive is read when the runner executes the task, not
    // when the state change arrives.
    this.handler.post(() -> this.hideIfNotInCall());
  }

  private void hideIfNotInCall() {
    // While a call is active, state changes leave the suggestion view as it is.
    if(!voipMonitor.isCallActive()) {
      this.hideSuggestions();
    }
  }

  @Override
  public final void onMatch(DialSuggestion suggest) {
    // ofNullable makes a null result behave like onNoMatch: the hint path is drawn and the next
    // request dials the query.
    this.suggestion = Optional.ofNullable(suggest);
    this.updateSuggestionView();
    // refreshInput runs after the panel update, so every search result also triggers a state check
    // and a scheduler stop.
    refreshInput();
  }

  @Override
  public final void onNoMatch() {
    this.suggestion = Optional.empty();
    this.updateSuggestionView();
    refreshInput();
  }

  /**
   * Clears the input text but keeps the stored suggestion, so a later request can still show it.
   */
  @Override
  public final void onEmpty() {
    this.view.hideInputHint();
    this.view.showInputHint();
    this.view.setInputText("");
  }

  /**
   * Writes the given text into the input after cycling the loading indicator; the stored
   * suggestion is untouched.
   */
  @Override
  public final void onText(String text) {
    this.view.hideSuggestionsLoading();
    this.view.showSuggestionsLoading();
    this.view.setInputText(text);
  }

  /**
   * Both checks test the same Optional snapshot, so exactly one branch runs: a present suggestion
   * only puts its text in the view and logs t9_suggestion, without dialing, and an absent one
   * dials the query as typed.
   */
  public final void onSuggestionRequested(final String query) {
    Optional<DialSuggestion> suggest = this.suggestion;
    suggest.ifPresent(dialSuggestion -> this.showSuggestion(dialSuggestion));
    suggest.executeIfAbsent(() -> this.dialTyped(query));
  }

  private void showSuggestion(final DialSuggestion suggestion) {
    this.view.setSuggestionText(suggestion.text);
    this.callTracker.logEvent("t9_suggestion");
  }

  /**
   * The action is shared, so each dial overwrites its contact field before executing; the phone is
   * built from the raw number.
   */
  private void dialTyped(final String number) {
    this.dialTask.contact = this.phoneFactory.createDefaultPhone(number);
    this.dialTask.execute();
  }

  /**
   * onQualityChanged, which showNoConnection calls, comes from VoipQualityListener, not from this
   * interface.
   */
  public interface DialerView extends VoipQualityListener {
    String getInputText();
    void showSuggestionPanel();
    void showSuggestionsLoading();
    void showInputHint();
    void hideSuggestionsLoading();
    void hideInputHint();
    void displaySuggestion(DialSuggestion suggestion);
    void setSuggestionVisibility(int visibility);
    void setTextColor(int color);
    void setSuggestionText(String text);
    void setInputText(String text);
    void setHintText(String text);
  }
}
