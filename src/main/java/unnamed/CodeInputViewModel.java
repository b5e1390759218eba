/*
 * Backs the code-entry screen with observable fields: it runs a 60-second resend countdown,
 * formatting the remaining time into countdownText, and turns verificationError into errorMessage.
 * The constructor wires the error callback and the busy bindings, creates the named timer job and
 * starts the first countdown; onDestroy cancels that job. Ticks come from a repeating TimerTask
 * scheduled on the job once per second, and each text is handed to the TaskRunner before it
 * reaches the observable field.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

import java.util.TimerTask;

public final class CodeInputViewModel {

    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final VerifyPhoneFlowStatisticsClient analytics;
    public final ResourceWrapper resources;
    public final ObservableBoolean busy = new ObservableBoolean();
    public final ObservableBoolean canRetry = new ObservableBoolean();
    public final ObservableBoolean isInputEnabled = new ObservableBoolean();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<DeliveryMode> deliveryMode = new ObservableField<>();
    public final ObservableField<VerificationError> verificationError = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableBoolean isCodeInputEnabled = new ObservableBoolean();
    public final ObservableField<String> countdownText = new ObservableField<>();
    public final ObservableBoolean isCountdownFinished = new ObservableBoolean();
    private final Clock timeProvider;
    private final TaskRunner handler;
    /**
     * Only one tick task is live at a time: startCountdown cancels the previous one before
     * replacing it.
     */
    private TimerTask countdownTask;
    /**
     * Empty after onDestroy; a later startCountdown then still shows the first text but schedules
     * no ticks.
     */
    private Optional<Cancelable> scheduledTimer;
    public CodeInputViewListener viewListener;

    /**
     * Absolute deadline in Clock seconds; each tick recomputes the remainder from it instead of
     * decrementing, so a late tick still shows the right time.
     */
    private int countdownEnd;
    /**
     * Zero or less means the wait is over; the same test stops the tick task and picks the
     * resend-now text.
     */
    public static Predicate<Integer> finishedPredicate = items -> items <= 0;

    public CodeInputViewModel(VerifyPhoneFlowStatisticsClient analytics,
                              ResourceWrapper resources,
                              Clock timeProvider,
                              TaskRunner handler) {
        this.analytics = analytics;
        this.resources = resources;
        this.timeProvider = timeProvider;
        this.handler = handler;
        // Registered as a property-change callback on verificationError, so updateErrorMessage
        // runs on each change of that field.
        verificationError.addOnPropertyChangedCallback(new PropertyChangedCallback(this::updateErrorMessage));
        // Both input flags are derived from busy through these bindings, set up once here.
        ObservableBooleanBindings.createBinding(busy).bindTo(isInputEnabled);
        ObservableBooleanBindings.createBinding(busy).bindTo(isCodeInputEnabled);
        // Must be assigned before startCountdown, which schedules through this Optional.
        this.scheduledTimer = Optional.of(handler.createNamedJob(COUNTDOWN_TIMER_THREAD_NAME));
        startCountdown();
    }

    public void startCountdown() {
        isCountdownFinished.set(false);
        // For example, a clock of 1000 gives a deadline of 1060, and the first text shows 1 minute
        // 0 seconds.
        countdownEnd = Clock.currentSeconds() + CODE_INPUT_TIMEOUT;
        showCountdown(CODE_INPUT_TIMEOUT);
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                int remainingSeconds = countdownEnd - Clock.currentSeconds();
                showCountdown(remainingSeconds);
                if (finishedPredicate.test(remainingSeconds)) {
                    // Cancels only this task; showCountdown has already shown the resend-now text
                    // for this tick.
                    this.cancel();
                }
            }
        };
        scheduledTimer.ifPresent(this::scheduleCountdown);
    }

    private void scheduleCountdown(Cancelable timer) {
        // Period in milliseconds: one tick per second.
        timer.repeat(countdownTask, 1000L);
    }

    private void showCountdown(int remainingSeconds) {
        String countdownString;
        if (finishedPredicate.test(remainingSeconds)) {
            countdownString = resources.getString(R.string.verify_phone_resend_code_now);
            isCountdownFinished.set(true);
        } else {
            // 75 seconds left gives minutes 1 and seconds 15 as the format arguments.
            int minutes = remainingSeconds / 60;
            int seconds = remainingSeconds % 60;
            countdownString = resources.getString(R.string.verify_phone_resend_code_with_timeout, minutes, seconds);
        }
        // The field write goes through handler.post on every call, including the first one from
        // startCountdown.
        handler.post(() -> setCountdownText(countdownString));
    }

    private void setCountdownText(String countdownText) {
        this.countdownText.set(countdownText);
    }

    public void updateErrorMessage() {
        // Any change of verificationError, whether set or cleared, ends the busy state.
        busy.set(false);
        if (verificationError.get() != null) {
            // A failed attempt empties the code field.
            code.set("");
            int error;
            switch (verificationError.get()) {
                case INVALID_CODE:
                    error = R.string.verify_phone_invalid_code_error;
                    break;
                default:
                    error = R.string.verify_phone_unexpected_error;
                    break;
            }
            errorMessage.set(resources.getString(error));
        } else {
            errorMessage.set(null);
        }
    }

    public void onDestroy() {
        scheduledTimer.ifPresent(timer -> cancelTimer(timer));
        scheduledTimer = Optional.empty();
    }

    private static void cancelTimer(Cancelable timer) {
        timer.cancel();
        // purge runs only after cancel, on the same timer.
        timer.purge();
    }

    private static final String COUNTDOWN_TIMER_THREAD_NAME = "code_input_countdown_timer";

    // Seconds to wait before a new code may be requested
    private static final int CODE_INPUT_TIMEOUT = 60;
}
