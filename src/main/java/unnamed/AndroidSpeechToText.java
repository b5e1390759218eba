/*
 * Adapts the platform SpeechRecognizer to an RxJava stream of SpeechEvent values. recognize stores
 * the locale and returns a cold Observable, so startRecognition runs once per subscription. Each
 * run installs a fresh RecognitionListener bound to that subscription's emitter and then starts
 * listening. Listener callbacks become Ready, Started, RMS, End, PartialResult, FinalResult or
 * Error events, and only an error or a final result completes the stream. One recognizer and one
 * locale field are shared by every subscription, and the locale is read at subscribe time, so the
 * latest recognize call decides it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.annimon.stream.Stream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.speech2text.adapters.SpeechToText;
import com.elrefen.messenger.speech2text.adapters.SpeechToText.SpeechEvent.ErrorType;
import com.elrefen.messenger.speech2text.adapters.SpeechToText.SpeechEvent.EventType;

import java.util.List;

final class AndroidSpeechToText implements SpeechToText {

  /**
   * Intent action for the recognition request; the same text as
   * RecognizerIntent.ACTION_RECOGNIZE_SPEECH.
   */
  private static final String SPEECH_RECOGNITION_ACTIVITY = "android.speech.action.RECOGNIZE_SPEECH";
  private static final String TAG = "AndroidSpeechToText";

  private final Context context;
  /**
   * Created once in the constructor and reused for every subscription. Setting a new listener
   * replaces the old one, so only the latest subscription receives callbacks.
   */
  private SpeechRecognizer recognizer;
  private final EncProvider dispatcher;
  private final TaskRunner taskRunner;
  private String locale;

  AndroidSpeechToText(
      Context context,
      EncProvider dispatcher,
      TaskRunner taskRunner
  ) {
    this.context = context;
    this.recognizer = SpeechRecognizer.createSpeechRecognizer(context);
    this.dispatcher = dispatcher;
    this.taskRunner = taskRunner;
  }

  @Override
  public Observable<SpeechEvent> recognize(String locale) {
    Logger.i(TAG, "Start with locale");
    // The locale is kept in a field because startRecognition, run through Observable.a, takes only the
    // emitter and reads the locale from here.
    this.locale = locale;
    // Nothing happens until subscription. startRecognition then runs on the subscribing thread,
    // once for each subscriber.
    return Observable.create(this::startRecognition);
  }

  @Override
  public void cancel() {
    Logger.i(TAG, "Cancel");
    // Runs recognizer.cancel through the task runner, whenever it executes the posted task. Cancel
    // itself neither completes nor disposes any emitter.
    taskRunner.post(this::cancelRecognition);
  }

  private void cancelRecognition() {
    recognizer.cancel();
  }

  private void startRecognition(ObservableEmitter<SpeechEvent> emitter) {
    // Every callback checks isDisposed first, so nothing is pushed to a subscriber that has
    // already disposed.
    recognizer.setRecognitionListener(new RecognitionListener() {

      @Override
      public void onReadyForSpeech(Bundle bundle) {
        if (!emitter.isDisposed()) {
          emitter.onNext(new SpeechEvent(EventType.Ready));
        }
      }

      @Override
      public void onBeginningOfSpeech() {
        if (!emitter.isDisposed()) {
          emitter.onNext(new SpeechEvent(EventType.Started));
        }
      }

      @Override
      public void onRmsChanged(float rmsdB) {
        if (!emitter.isDisposed()) {
          SpeechEvent event = new SpeechEvent(EventType.RMS);
          // Carries the level reported by the recognizer, in decibels, unchanged.
          event.rmsValue = rmsdB;
          emitter.onNext(event);
        }
      }

      @Override
      public void onBufferReceived(byte[] bytes) {
        // XXX Do we need to process these bytes?
      }

      @Override
      public void onEndOfSpeech() {
        if (!emitter.isDisposed()) {
          emitter.onNext(new SpeechEvent((EventType.End)));
        }
      }

      @Override
      public void onError(int errorCode) {
        Logger.i(TAG, "On error: " + errorCode);
        if (!emitter.isDisposed()) {
          // Any code not listed below also ends as General. For example, ERROR_NETWORK_TIMEOUT
          // maps to Network, and an unknown code such as 99 maps to General.
          ErrorType errorType = ErrorType.General;
          switch (errorCode) {
            case SpeechRecognizer.ERROR_NO_MATCH:
              errorType = ErrorType.NoMatch;
              break;
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
              errorType = ErrorType.General;
              break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
              errorType = ErrorType.Permissions;
              break;
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
              errorType = ErrorType.Network;
              break;
            default:
              errorType = ErrorType.General;
              break;
          }
          Logger.d(TAG, "Error type: " + errorType);
          SpeechEvent event = new SpeechEvent(EventType.Error);
          event.errorType = errorType;
          // An error is the last event: it is followed by completion, just as a final result is.
          emitter.onNext(event);
          emitter.onComplete();
        }
      }

      @Override
      public void onResults(Bundle bundle) {
        if (!emitter.isDisposed()) {
          // Only the first non-null, non-empty hypothesis is used. For ["", "hello"] the final
          // result is "hello". If the list is null or every entry is empty, nothing is emitted and
          // the stream stays open.
          List<String> nbestList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
          if (nbestList != null) {
            Stream.of(nbestList)
                .filter(AndroidSpeechToText::isNonEmpty)
                .findFirst()
                .ifPresent(result -> emitFinalResult(emitter, result));
          }
        }
      }

      @Override
      public void onPartialResults(Bundle partialResults) {
        if (!emitter.isDisposed()) {
          // Partial hypotheses are filtered in the same way, but they never complete the stream.
          List<String> nbestList
              = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
          if (nbestList != null) {
            Stream.of(nbestList)
                .filter(AndroidSpeechToText::isNonEmpty)
                .findFirst()
                .ifPresent(result -> emitPartialResult(emitter, result));
          }
        }
      }

      @Override
      public void onEvent(int eventType, Bundle bundle) {
        // XXX Do we need to process this event type?
      }
    });

    // The listener is installed before this check. If recognition is unavailable, an Error event
    // is emitted but, unlike in onError, the stream is not completed.
    if (SpeechRecognizer.isRecognitionAvailable(context)) {
      Logger.i(TAG, "Start listening");
      // Asks for a single hypothesis and for partial results, which feed onPartialResults. The
      // language is the locale field set by the last recognize call.
      Intent languageModel = new Intent(SPEECH_RECOGNITION_ACTIVITY)
          .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName())
          .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
          .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
          .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale);
      recognizer.startListening(languageModel);
    } else {
      Logger.i(TAG, "Recognition it not available");
      SpeechEvent event = new SpeechEvent(EventType.Error);
      event.errorType = ErrorType.NotS2TAvailable;
      emitter.onNext(event);
    }
  }

  /**
   * Filter used by both result paths to skip null or empty hypotheses.
   */
  private static boolean isNonEmpty(String result) {
    return result != null && !result.isEmpty();
  }

  private static void emitFinalResult(ObservableEmitter<SpeechEvent> emitter, String result) {
    SpeechEvent event = new SpeechEvent(EventType.FinalResult);
    event.transcript = result;
    emitter.onNext(event);
    // Completing here ends the subscription. Later recognizer callbacks then find the emitter
    // disposed and do nothing.
    emitter.onComplete();
  }

  private static void emitPartialResult(ObservableEmitter<SpeechEvent> emitter, String result) {
    SpeechEvent event = new SpeechEvent(EventType.PartialResult);
    event.transcript = result;
    emitter.onNext(event);
  }
}
