/*
 * Turns speech recognition events into calls on an AssistantErrorCallback. startListening stores
 * the callback and subscribes to the recognizer for the configured locale, delivering events on
 * the Android main thread. Events report sound level, partial and final transcripts, and errors,
 * and each transcript is remembered. Recognizer error events and failures of the stream itself
 * become AssistantError values, sent together with the last transcript. stop disposes the
 * subscriptions and clears both the transcript and the callback, so the next startListening must
 * supply a callback again, while cancel only asks the recognizer to cancel.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.annotation.SuppressLint;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError;
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError;
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError;
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.speech2text.adapters.SpeechToText;

public final class AssistantVoicePresenter {

  private static final String TAG = "AssistantVoicePresenter";

  private final SpeechToTextHolder speechComponent;
  private final ConfigReader config;

  /**
   * Set by startListening and cleared by stop. Every handler below dereferences it, so events are
   * expected only between those two calls.
   */
  private AssistantErrorCallback view;
  private final CompositeDisposable disposables;
  /**
   * Holds the most recent partial or final transcript, which is passed along with any error. It is
   * empty until a result arrives and is reset by stop.
   */
  private Optional<String> lastText;

  public AssistantVoicePresenter(SpeechToTextHolder speechComponent, ConfigReader config) {
    this.speechComponent = speechComponent;
    this.config = config;
    this.lastText = Optional.empty();
    this.disposables = new CompositeDisposable();
  }

  public void startListening(AssistantErrorCallback view) {
    this.view = view;

    Logger.d(TAG, "Listen");

    // The locale is read from config on every call. Adding the subscription to disposables lets
    // stop end it.
    disposables.add(speechComponent.speechToText.recognize(config.loadConfig().localeTag)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::handleSpeechEvent,
            this::onListenError
        )
    );
  }

  public void cancel() {
    speechComponent.speechToText.cancel();
  }

  public void stop() {
    // clear disposes the current subscriptions but leaves the container usable, so listening can
    // be started again afterwards.
    disposables.clear();
    this.lastText = Optional.empty();
    this.view = null;
  }

  @SuppressLint("DefaultLocale")
  private void handleSpeechEvent(SpeechToText.SpeechEvent event) {
    Logger.d(TAG, "Event received listening: " + event.eventType);

    // This log entry records the raw error type before the switch below maps it to an error class.
    if (event.eventType == SpeechToText.SpeechEvent.EventType.Error) {
      Logger.d(TAG, "Error: " + event.errorType);
    }

    switch (event.eventType) {
      case Ready:
      case Started:
        break;
      case RMS:
        view.onProgress(event.rmsValue);
        break;
      case End:
        break;
      // Partial and final results both overwrite lastText. For example, a partial result "turn on"
      // followed by a Network error leads to onError(ListeningNoNetworkError, "turn on").
      case PartialResult:
        final String currentText = event.transcript;
        lastText = Optional.of(currentText);
        view.onMessage(currentText);
        break;
      case FinalResult:
        final String finalText = event.transcript;
        lastText = Optional.of(finalText);
        view.onWarning(finalText);
        break;
      case Error:
        // Network gets its own error, General, Client and Timeout share the generic one, and any
        // type not listed produces no callback.
        switch (event.errorType) {
          case Network:
            showError(new ListeningNoNetworkError());
            break;
          case General:
          case Client:
          case Timeout:
            showError(new AssistantGenericS2TError());
            break;
          case Permissions:
            showError(new AssistantInsufficientPermissionsError());
            break;
          case NoMatch:
            showError(new AssistantNoMatchS2TError());
            break;
          case NotS2TAvailable:
            showError(new AssistantNotS2TAvailableError());
            break;
        }
        break;
    }
  }

  /**
   * A failure of the stream itself, as opposed to an Error event, is always reported as a generic
   * speech-to-text error.
   */
  private void onListenError(Throwable throwable) {
    showError(new AssistantGenericS2TError());
  }

  private void showError(AssistantError error) {
    Logger.d(TAG, "Error listening: " + error.getMessage());
    // When no transcript has arrived yet, the empty string is passed instead.
    view.onError(error, lastText.orElse(""));
  }
}
