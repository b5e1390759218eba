/*
 * Presents the chat bar's text input: it observes the shared ChatBarData, builds an input bar
 * state from it and pushes the mode, the recording bar wiring and the choice between send and
 * push-to-talk to the view. attach registers as an observer; if the data yields no state, the view
 * shows empty and no presenter is set on it. The view reports taps, text changes and send presses
 * back here. These are routed to the current state's optional listener, badge, icon or command,
 * and a send press also runs a character count that styles the send button. The view sits in a
 * WeakCallbackHolder, so calls are skipped once it is gone, and onDestroy unhooks everything.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter;

import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Observable;
import java.util.Observer;

import unnamed.CharacterCounter;
import unnamed.CounterResult;
import unnamed.CounterSource;
import unnamed.CounterSourceHolder;
import unnamed.InputBarListener;
import unnamed.InputBarViewState;
import unnamed.PromiseHandlers;
import unnamed.DeferredChainHandler;
import unnamed.WeakCallbackHolder;

public final class InputBarPresenter implements Observer {
    private final CounterSourceHolder counterSourceHolder;
    public final RecordingBarPresenter recordingBarPresenter;

    /**
     * Taken from each applied state's action and null until a state has been applied, so the
     * listener-based calls need applyViewState to have run first.
     */
    private Optional<InputBarListener> listener;
    /**
     * Package-private and replaced on every reload; the send, close and icon paths read whichever
     * state was applied last.
     */
    InputBarViewState viewState;
    private CounterSource counterSource;
    private WeakCallbackHolder<InputBarView> viewHolder;
    private ChatBarData chatBarData;

    public InputBarPresenter(
            final CounterSourceHolder counterSourceHolder,
            final RecordingBarPresenter recordingBarPresenter) {
        this.counterSourceHolder = counterSourceHolder;
        this.recordingBarPresenter = recordingBarPresenter;
        // An empty holder makes view calls before attach do nothing.
        this.viewHolder = new WeakCallbackHolder<>(null);
    }

    public void attach(final InputBarView inputBarView, final ChatBarData chatBarData) {
        viewHolder = new WeakCallbackHolder<>(inputBarView);
        // The observer is added even when no state exists yet, so a later update can still load
        // one.
        chatBarData.addObserver(this);
        this.chatBarData = chatBarData;

        if (chatBarData.createInputBarState().isPresent()) {
            inputBarView.setPresenter(this);
            loadViewState(chatBarData);
        } else {
            inputBarView.showEmpty();
        }
    }

    @Override
    public void update(final Observable o, final Object argument) {
        // The argument is cast to Integer before the type check; with the mask against 4 below,
        // flags 6 (binary 110) reload the state, while flags 3 (binary 011) are ignored.
        final Integer flags = (Integer) argument;
        if (!(o instanceof ChatBarData)) {
            return;
        }

        // bit 4 asks for the input bar state to be reloaded
        if ((flags & 4) != 0) {
            loadViewState((ChatBarData) o);
        }
    }

    private void loadViewState(final ChatBarData chatBarData) {
        chatBarData.createInputBarState().ifPresent((viewState) -> this.applyViewState(chatBarData, viewState));
    }

    private void applyViewState(ChatBarData chatBarData, InputBarViewState state) {
        // The state and listener are stored before the view is touched, so callbacks the view
        // fires while applying already see the new values.
        this.viewState = state;
        listener = viewState.action;
        counterSource = counterSourceHolder.counterSource;

        // The field is copied into a local because the lambda needs an effectively final value.
        final InputBarViewState finalViewState = viewState;
        // Each step rechecks the weak view, and the order is fixed: mode first, then the recording
        // bar wiring, then send versus push-to-talk.
        viewHolder.callIfPresent((viewHolder) -> applyMode(finalViewState, viewHolder));
        viewHolder.callIfPresent((view) -> applyRecordingBar(chatBarData, view));
        viewHolder.callIfPresent((view) -> applyActionType(chatBarData, view));
    }

    public void onDestroy() {
        recordingBarPresenter.viewHolder.clear();
        recordingBarPresenter.listener = Optional.empty();
        // dispose must run before clear, because once the holder is cleared callIfPresent finds no
        // view.
        viewHolder.callIfPresent(InputBarView::dispose);
        viewHolder.clear();
        // The null check skips unhooking when attach never ran and makes a second onDestroy leave
        // the observer list alone.
        if (chatBarData != null) {
            chatBarData.deleteObserver(this);
            chatBarData = null;
        }
    }

    public String getMessage() {
        final InputBarView view = viewHolder.get();
        // Returns null when the view is gone, not an empty string.
        return view != null ? view.getMessage() : null;
    }

    public void onSendClicked() {
        viewHolder.callIfPresent(this::performSendAction);
    }

    private void performSendAction(InputBarView view) {
        // An enabled state passes its badge to the view as an action, and a disabled state runs
        // its command instead; onClose uses the same split with the branches reversed.
        if (viewState.enabled) {
            viewState.badge.ifPresent(view::handleAction);
        } else {
            viewState.command.ifPresent(ActionCommand::execute);
        }
    }

    public void onIconClick() {
        viewHolder.callIfPresent(this::applyIconAction);
    }

    private void applyIconAction(final InputBarView view) {
        // Focus is cleared even when the state has no icon action.
        viewState.icon.ifPresent(view::handleAction);
        view.clearFocus();
    }

    public void onTextChanged(String text) {
        viewHolder.callIfPresent((view) -> notifyTextChanged(text, view));
    }

    private void notifyTextChanged(final String text, final InputBarView view) {
        // The listener hears the text first and then the view's errors are cleared; when the view
        // is gone, neither happens.
        listener.ifPresent((h) -> notifyTextChanged(text, h));
        view.clearErrors();
    }

    private static void notifyTextChanged(String text, final InputBarListener listener) {
        listener.onTextChanged(text);
    }

    public void onHintChanged(String text) {
        viewHolder.callIfPresent((view) -> notifyHintChanged(text, view));
    }

    private void notifyHintChanged(final String text, final InputBarView view) {
        listener.ifPresent((h) -> notifyHintChanged(text, h));
        view.clearErrors();
    }

    private static void notifyHintChanged(final String text, final InputBarListener listener) {
        listener.onHintChanged(text);
    }

    /**
     * Sends the typed text through the listener and clears the input, as the chat bar's other send
     * paths (a clip, a recording) reset it once sent.
     */
    public void sendMessage(String text) {
        // The text goes through the hint-changed path, which calls the listener's onHintChanged
        // and clears errors, and then the view's input is reset; nothing happens when the view is
        // gone.
        viewHolder.callIfPresent((view) -> {
            notifyHintChanged(text, view);
            view.resetInput();
        });
    }

    public void onTap() {
        // Unlike the other callbacks, this one does not depend on the view being present.
        listener.ifPresent(InputBarListener::onTap);
    }

    public void onSendText(String text) {
        viewHolder.callIfPresent((view) -> this.handleSendText(text, view));
    }

    private static CounterResult countCharacters(String text, final CharacterCounter c) {
        return c.count(text);
    }

    private void handleSendText(final String text, final InputBarView view) {
        // The listener is routed first, to onSend for text with non-whitespace and to onAttach for
        // blank text; the count below runs independently of that choice.
        listener.ifPresent((h) -> this.routeSend(text, h));

        // The counter arrives through a promise and is mapped to a CounterResult; the casts fit
        // the lambda to the chain's handler type.
        counterSource.getCounter()
                .then((DeferredChainHandler) ((PromiseHandlers.Transform.Mapper<CharacterCounter, CounterResult>) (c) -> countCharacters(text, c)))
                .onDone(new PromiseHandlers.Handler2(view) {
                    @Override
                    public final void onResult(Object result) {
                        final CounterResult counterResult = (CounterResult) result;
                        final int code = counterResult.code;
                        final int remaining = counterResult.remaining;
                        // nearLimit needs code 1 and at most 10 remaining, while overLimit is any
                        // code above 1.
                        final boolean nearLimit = (remaining <= 10 && code == 1);
                        final boolean overLimit = code > 1;
                        boolean isSmsMode = false;

                        // isSmsMode stays false unless a state exists and its send button mode is
                        // present with the SMS id.
                        if (viewState != null) {
                            Optional<SendButtonMode> sendButtonMode = viewState.sendButtonMode;
                            if (sendButtonMode.isPresent()) {
                                isSmsMode = sendButtonMode.get().getButtonType() == SendButtonMode.Id.SMS;
                            }
                        }

                        // For example, in SMS mode, code 1 with 8 remaining shows showSmsLimit(1,
                        // 8), code 1 with 11 remaining shows the default, and code 2 shows the
                        // limit at any count; outside SMS mode the default is always shown.
                        final boolean showSmsLimit = isSmsMode && (nearLimit || overLimit);

                        if (showSmsLimit) {
                            view.showSmsLimit(code, remaining);
                        } else {
                            view.showSendDefault();
                        }
                        // The enabled look is decided separately from the limit display: it needs
                        // non-blank text and a result that is not exceeded.
                        if (hasText(text) && !counterResult.exceeded) {
                            view.showSendEnabled();
                        } else {
                            view.showSendDisabled();
                        }
                    }
                });
    }

    private void routeSend(String text, final InputBarListener listener) {
        if (hasText(text)) {
            listener.onSend();
        } else {
            listener.onAttach();
        }
    }

    static boolean hasText(final String text) {
        // trim removes leading and trailing whitespace, so text made only of spaces counts as no
        // text.
        return !text.trim().isEmpty();
    }

    public void onClose() {
        // A disabled state runs its command; an enabled state asks the listener to close.
        if (!viewState.enabled) {
            viewState.command.ifPresent(ActionCommand::execute);
        } else {
            listener.ifPresent(InputBarListener::onClose);
        }
    }

    public void focusInput() {
        viewHolder.callIfPresent(view -> view.getFocusableView().requestFocus());
    }

    public void clearInputFocus() {
        viewHolder.callIfPresent(InputBarView::clearFocus);
    }

    /**
     * Clears the typed text and gives the input the focus again.
     */
    public void resetInput() {
        viewHolder.callIfPresent(InputBarView::resetInput);
    }

    public void onRecordingStarted() {
        viewHolder.callIfPresent(InputBarView::showRecording);
    }

    public void stopRecording() {
        // The pending start is cleared before the recorder is stopped and the view hidden.
        recordingBarPresenter.stopRecording();
        // The recorder is stopped even when the view is gone; only hiding the recording UI depends
        // on the view.
        viewHolder.callIfPresent(InputBarView::hideRecording);
    }

    public void onRecordingReset() {
        viewHolder.callIfPresent((view) -> resetRecordingView(view));
    }

    private void resetRecordingView(final InputBarView view) {
        // The view argument is unused, so the holder only decides whether the recording bar reset
        // happens at all.
        recordingBarPresenter.resetView();
    }

    private static void applyMode(
            final InputBarViewState state,
            final InputBarView view) {
        // There is no default branch, so a mode other than these three leaves the view unchanged.
        switch (state.mode) {
            case ACTIVE:
                view.showActive(state);
                break;
            case DISABLED:
                view.showDisabled(state);
                break;
            case PASSIVE:
                view.showPassive(state);
                break;
        }
    }

    /**
     * Runs on every applied state and rewires the recording presenter to the view's current
     * recording bar, setting the presenter's view holder, listener and controller listener before
     * the bar receives the presenter, its feedback provider, tutor and enabled flag.
     */
    private void applyRecordingBar(final ChatBarData chatBarData, final InputBarView view) {
        final RecordingBarPresenter.RecordingBarView recordingBarView = view.getRecordingBarView();

        recordingBarPresenter.viewHolder = new WeakCallbackHolder<>(recordingBarView);
        recordingBarPresenter.listener = Optional.ofNullable(chatBarData.audioClipListener);
        recordingBarPresenter.recordingController.listener = recordingBarPresenter;
        recordingBarView.setPresenter(recordingBarPresenter);
        recordingBarView.setFeedbackProvider(recordingBarPresenter.feedbackProvider);
        recordingBarView.showTutor(recordingBarPresenter.recordingController.tutor);
        recordingBarView.setRecordingEnabled(chatBarData.recordingEnabled);
    }

    private void applyActionType(final ChatBarData chatBarData, final InputBarView view) {
        // Push-to-talk is shown only when the chat bar is neither editing nor replying and its
        // action type is PUSH_TO_TALK; replying under PUSH_TO_TALK, for example, shows send.
        final boolean pushToTalk =
                !chatBarData.isEditing()
                && !chatBarData.isReplying()
                && chatBarData.actionType == ChatBarData.ActionType.PUSH_TO_TALK;

        if (pushToTalk) {
            view.showPushToTalk();
        } else {
            view.showSend();
        }
    }

    public interface InputBarView {
        void setPresenter(InputBarPresenter presenter);

        void showEmpty();

        void showSend();

        void showPushToTalk();

        RecordingBarPresenter.RecordingBarView getRecordingBarView();

        void handleAction(int action);

        void clearErrors();

        void clearFocus();

        View getFocusableView();

        void resetInput();

        void showSendEnabled();

        void showSendDisabled();

        void showSendDefault();

        void showSmsLimit(int code, int remaining);

        void showDisabled(InputBarViewState inputBarViewState);
        void showPassive(InputBarViewState inputBarViewState);
        void showActive(InputBarViewState inputBarViewState);
        void showRecording();
        void hideRecording();

        void dispose();

        String getMessage();
    }
}
