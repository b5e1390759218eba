/*
 * Drives the phone verification flow one step at a time: the current step's enter or skip action
 * yields a promise of the next step. On success that step becomes current with the shared store
 * attached; on failure the ABORT step from the factory replaces it. After each change the
 * listener, if any, is asked to refresh. verificationData and currentState must be set before
 * advance is called.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.Step;

public final class VerificationStateMachine {

    public VerifyStateProvider stateFactory;

    public VerifyPhoneStep currentState;
    public VerifyPhoneStateStore verificationData;
    public SessionCleanable listener;

    public VerificationStateMachine(VerifyStateProvider stateFactory) {
        this.stateFactory = stateFactory;
    }

    public synchronized void advance() {
        transition(currentState.runEnter());
    }

    public void advanceIfReady() {
        if (currentState.isSkippable()) {
            transition(currentState.runSkip());
        }
    }

    private void transition(Promise<VerifyPhoneStep, Exception, Void> stateTransition) {
        stateTransition
                .onDone((PromiseHandlers.DoneHandler<VerifyPhoneStep>) this::setState)
                .onFail((CallbackFailure.FailHandler<Exception>) this::onTransitionError);
    }

    private void setState(VerifyPhoneStep state) {
        state.setStateStore(verificationData);
        currentState = state;
        notifyListener();
        // A step that reports isTerminal is entered at once, so such steps chain without outside
        // calls.
        if (currentState.isTerminal()) {
            advance();
        }
    }

    private void onTransitionError(Exception e) {
        Logger.e(TAG, "Error when trying to transition the current state.", e);
        // Writing ABORT into the store first makes stateFor pick the abort step.
        verificationData.setCurrentStep(Step.ABORT);
        currentState = stateFactory.stateFor(verificationData);
        currentState.setStateStore(verificationData);
        notifyListener();
    }

    public void notifyListener() {
        if (listener != null) {
            listener.refresh();
        }
    }

    private static final String TAG = "VerificationStateMachine";
}
