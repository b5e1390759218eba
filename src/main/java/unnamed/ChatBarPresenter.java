/*
 * Runs the chat bar: it holds the shared ChatBarData and binds the events bar, input bar and
 * hidden panel presenters to it. It turns keyboard, tap, recording and permission callbacks into
 * mode changes on that data and into calls on the navigator. attachData must come first; until it
 * supplies a state, data is null, isDetached is true and the guarded callbacks do nothing. The
 * view sits in a WeakCallbackHolder, so view work runs only while the view is still present. When
 * data notifies its observers, update re-renders the voice or text layout, alongside the
 * sub-presenters registered as observers.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter.HiddenPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.shareinchat.chatbar.stats.ChatBarStatisticsConstants;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.statistics.clients.ChatBarStatisticsClient;
import com.elrefen.statistics.clients.constants.PushToTalkConstants;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public final class ChatBarPresenter implements SoftKeyboardDetector.KeyboardListener, PermissionCallback, ChatBarTextListener, AudioClipListener, SoundStickerSelectListener, InputBarListener, Observer {
    public final EventsBarPresenter eventsBar;
    public final InputBarPresenter inputBar;
    public final HiddenPanelPresenter hiddenPanel;
    private final ChatBarAnalytics analytics;
    private final ShouldShowTransferBalanceTooltip permissionCheck;
    private final FeedbackProvider feedback;
    private RequestListener soundRecorder;
    private ChatBarNavigator navigator;
    /**
     * Starts as an empty holder, so callIfPresent does nothing until attachData supplies a view.
     */
    public WeakCallbackHolder<ChatBarView> viewHolder;
    /**
     * Null until attachState runs; isDetached tests exactly this.
     */
    public ChatBarData data;

    public interface ChatBarNavigator {
        void onAttachmentChosen(AudioClipInfo audioClipInfo);

        void onCameraTapped();

        void onGalleryTapped();

        void onStickerChosen(SoundSticker soundSticker);

        void onVoiceCancelled();

        void onVoiceStopped();

        void sendMessage(String msg);

        void sendText(String str);
    }

    public interface ChatBarView {
        void clearFocus();

        EventsBarPresenter.EventsBarView getEventsBarView();

        HiddenPanelPresenter.HiddenPanelView getHiddenPanelView();

        InputBarPresenter.InputBarView getInputBarView();

        int getKeyboardHeight();

        void hideKeyboard();

        boolean isKeyboardVisible();

        void runWhenKeyboardHidden(Runnable runnable);

        void runWhenKeyboardVisible(Runnable runnable);

        void setKeyboardDetector(SoftKeyboardDetector softKeyboardDetector);

        void showFeedback(FeedbackProvider feedbackProvider);

        void showTextMode();

        void showToast(FeedbackProvider feedbackProvider);

        void showVoiceMode();
    }

    public ChatBarPresenter(EventsBarPresenter eventsBar, InputBarPresenter inputBar, HiddenPanelPresenter hiddenPanel, ChatBarAnalytics analytics, ShouldShowTransferBalanceTooltip permissionCheck, FeedbackProvider feedback) {
        this.eventsBar = eventsBar;
        this.inputBar = inputBar;
        this.hiddenPanel = hiddenPanel;
        this.analytics = analytics;
        this.permissionCheck = permissionCheck;
        this.feedback = feedback;
        viewHolder = new WeakCallbackHolder<>(null);
    }

    /**
     * With a state, the order matters. attachState installs data and listeners, then refreshData
     * reapplies the stored mode. bindKeyboard then hooks up the detector and binds the
     * sub-presenters to data, and finally checkPermission may show feedback. With a null state
     * only the view, navigator and recorder are replaced, and data is left as it was.
     */
    public final void attachData(ChatBarState chatBarState, ChatBarView chatBarView, ChatBarNavigator chatBarNavigator, ChatBarListener chatBarListener, SoftKeyboardDetector softKeyboardDetector, RequestListener soundRecorder) {
        viewHolder = new WeakCallbackHolder<>(chatBarView);
        navigator = chatBarNavigator;
        this.soundRecorder = soundRecorder;
        if (chatBarState != null) {
            attachState(chatBarState, chatBarListener, softKeyboardDetector);
            refreshData();
            bindKeyboard(softKeyboardDetector);
            checkPermission(chatBarView);
        }
    }

    public final void onKeyboardOpened() {
        if (!isDetached()) {
            // Copies the keyboard's current height into data.panelSize. The hidden panel reads its
            // height from panelSize only when the presenters are bound.
            viewHolder.callIfPresent(this::applyKeyboardHeight);
        }
    }

    private void applyKeyboardHeight(ChatBarView view) {
        setKeyboardHeight(view.getKeyboardHeight());
    }

    public final void reset() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::resetViews);
        }
    }

    private void resetViews(ChatBarView view) {
        clearTextIfNeeded();
        hidePanel();
        resetPanels();
    }

    public final void onKeyboardClosed() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::handleKeyboardClosed);
        }
    }

    /**
     * Closing first returns the bar to its actions and clears any recording. If the view still
     * reports a visible keyboard, the switch back to text mode waits until the keyboard has
     * hidden.
     */
    private void handleKeyboardClosed(ChatBarView view) {
        resetInputState();
        clearTextIfNeeded();
        hidePanel();
        if (view.isKeyboardVisible()) {
            view.runWhenKeyboardHidden(this::resetPanels);
        } else {
            resetPanels();
        }
    }

    @Override
    public final void onTextChanged(String text) {
        if (!isDetached()) {
            navigator.sendText(text);
            data.message = Optional.empty();
            analytics.chatStatistics.trackEvent(ChatBarStatisticsConstants.Events.SEND_TEXT_CONTENT);
        }
    }

    @Override
    public final void onHintChanged(String text) {
        if (!isDetached()) {
            if (data.isTextEnabled()) {
                navigator.sendMessage(text);
            } else {
                feedback.toastWithResId(2131820807, 0).show();
            }
        }
    }

    @Override
    public final void onTap() {
        if (!isDetached()) {
            feedback.toastWithResId(2131820806, 0).show();
        }
    }

    @Override
    public final void onSend() {
        if (!isDetached()) {
            navigator.onCameraTapped();
        }
    }

    @Override
    public final void onAttach() {
        if (!isDetached()) {
            navigator.onGalleryTapped();
        }
    }

    @Override
    public final void onTextStart() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::activateTextMode);
        }
    }

    /**
     * Balance transfer and agent bars reapply their own mode after clearing voice state; every
     * other bar returns to text mode. The action type is read afterwards, so it reflects the mode
     * just applied. A non-text action restores the hidden panel once the keyboard shows, while a
     * text action hides the keyboard and moves focus to the input.
     */
    private void activateTextMode(ChatBarView view) {
        if (data.isBalanceTransfer()) {
            resetVoiceState();
            data.applySendRequestBalanceMode();
        } else if (data.isAgentMode()) {
            resetVoiceState();
            data.restoreAgentMode();
        } else {
            resetPanels();
        }
        if (data.actionType != ChatBarData.ActionType.TEXT) {
            view.runWhenKeyboardVisible(hiddenPanel::restore);
            return;
        }
        view.hideKeyboard();
        view.clearFocus();
        inputBar.focusInput();
    }

    /**
     * Saves the typed text into data only while the text action is active, so switching to another
     * mode keeps the draft.
     */
    private void updateTextData() {
        if (data.actionType == ChatBarData.ActionType.TEXT) {
            data.setMessage(inputBar.getMessage());
        }
    }

    /**
     * A system permission dialog has closed: the bar shows its mode again.
     */
    public final void onPermissionRequestFinished() {
        if (!isDetached()) {
            refreshData();
        }
    }

    public final boolean isDetached() {
        return data == null;
    }

    @Override
    public final void onSoundStickerSelected(SoundSticker sound) {
        if (!isDetached()) {
            navigator.onStickerChosen(sound);
        }
    }

    @Override
    public final void onClose() {
        if (!isDetached()) {
            // Agent, empty-case and balance bars keep their mode when closed; any other bar goes
            // back through onTextStart.
            if (!(data.isAgentMode() || data.isEmptyCase() || data.isBalanceTransfer())) {
                onTextStart();
            }
        }
    }

    @Override
    public final void onKeyboardVisible() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::handleKeyboardVisible);
        }
    }

    /**
     * Showing the keyboard always hides the hidden panel; focus moves to the input only when text
     * is enabled.
     */
    private void handleKeyboardVisible(ChatBarView view) {
        hidePanel();
        if (data.isTextEnabled()) {
            inputBar.focusInput();
        }
    }

    @Override
    public final void onKeyboardHidden() {
        // Agent bars also drop input focus, even when text is not enabled.
        if (!isDetached() && (data.isTextEnabled() || data.isAgentMode())) {
            inputBar.clearInputFocus();
        }
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
        if (!isDetached()) {
            setKeyboardHeight(keyboardHeight);
        }
    }

    @Override
    public final void onClipSelected(AudioClipInfo clip) {
        if (!isDetached()) {
            // Marks the clip as selected only when the panel is expanded, and does so before the
            // navigator receives the clip.
            if (hiddenPanel.isExpanded()) {
                clip.selected = true;
            }
            navigator.onAttachmentChosen(clip);
            // After the clip is handed on, the bar returns to its actions and data switches to
            // sent mode.
            resetInputState();
            data.setSentMode();
        }
    }

    @Override
    public final void onRecordingFinished() {
        if (!isDetached()) {
            // Reports the voice message as cancelled to the navigator. It also logs the cancel
            // event with the panel's expanded state and the current conversation id.
            navigator.onVoiceCancelled();
            resetInputState();
            data.setSentMode();
            analytics.pushToTalkStatistics.trackPushToTalkEvent(PushToTalkConstants.Events.PUSH_TO_TALK_CANCEL_PTT_ACTION, null, -1, false, false, hiddenPanel.isExpanded(), analytics.conversationId());
        }
    }

    @Override
    public final void onReset() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::startPushToTalk);
        }
    }

    /**
     * Agent bars never get the push-to-talk panel: the recording is reset and a toast is shown
     * instead. Other bars show the panel, waiting for the keyboard to hide if it is open, and save
     * the draft before data switches to push-to-talk mode. The feature is tracked in both cases.
     */
    private void startPushToTalk(ChatBarView view) {
        eventsBar.refreshActions();
        if (data.isAgentMode()) {
            inputBar.onRecordingReset();
            view.showToast(feedback);
        } else {
            if (view.isKeyboardVisible()) {
                view.runWhenKeyboardHidden(hiddenPanel::showPushToTalk);
            } else {
                hiddenPanel.showPushToTalk();
            }
            updateTextData();
            data.applyPushToTalkMode();
        }
        analytics.trackFeature(ChatBarStatisticsClient.Feature.PUSH_TO_TALK, true);
    }

    /**
     * soundRecorder comes from attachData. The draft is saved before the recorder is notified, so
     * starting a recording does not lose typed text.
     */
    public final void onVoiceRecordStart() {
        if (!isDetached()) {
            updateTextData();
            soundRecorder.onComplete();
            analytics.pushToTalkStatistics.trackPushToTalkEvent(PushToTalkConstants.Events.PUSH_TO_TALK_CLICK_VOICE_BUTTON_ACTION, null, -1, false, false, hiddenPanel.isExpanded(), analytics.conversationId());
        }
    }

    @Override
    public final void onClear() {
        if (!isDetached()) {
            // The view part runs only if the view is still present, but the navigator is told the
            // voice stopped either way.
            viewHolder.callIfPresent(this::stopVoiceRecord);
            navigator.onVoiceStopped();
        }
    }

    @Override
    public final void onTextEnd() {
        if (!isDetached()) {
            viewHolder.callIfPresent(this::openPanel);
        }
    }

    /**
     * hideKeyboard may not take effect at once, so the visibility check right after it decides
     * whether opening the panel waits for the keyboard to hide.
     */
    private void openPanel(ChatBarView view) {
        view.hideKeyboard();
        inputBar.onRecordingReset();
        if (view.isKeyboardVisible()) {
            view.runWhenKeyboardHidden(hiddenPanel::open);
        } else {
            hiddenPanel.open();
        }
        updateTextData();
        // The first commit's setPanelMode: only the balance action opens the panel here, so it shows the balance panel.
        data.applySendRequestBalanceMode();
    }

    private void bindData(ChatBarData data) {
        viewHolder.callIfPresent(view -> bindPresenters(data, view));
    }

    /**
     * Each bind registers eventsBar, hiddenPanel and this presenter as observers of data. The
     * panel height comes from data.panelSize, which attachState set from the keyboard height.
     * refreshViews renders once before this presenter registers, so the first layout does not
     * depend on a notification.
     */
    private void bindPresenters(ChatBarData data, ChatBarView view) {
        eventsBar.viewRef = new WeakReference<>(view.getEventsBarView());
        data.addObserver(eventsBar);
        eventsBar.updateViews(data);
        inputBar.attach(view.getInputBarView(), data);
        hiddenPanel.view = new WeakReference<>(view.getHiddenPanelView());
        data.addObserver(hiddenPanel);
        hiddenPanel.setHeight(ChatBarSizeFactory.create(data.panelSize).height);
        hiddenPanel.bind(data);
        refreshViews();
        data.addObserver(this);
    }

    private void attachKeyboardDetector(SoftKeyboardDetector softKeyboardDetector) {
        // Registers this presenter as the detector's KeyboardListener and hands the same detector
        // to the view.
        softKeyboardDetector.setListener(this);
        viewHolder.callIfPresent(view -> applyKeyboardDetector(softKeyboardDetector, view));
    }

    private static void applyKeyboardDetector(SoftKeyboardDetector softKeyboardDetector, ChatBarView view) {
        view.setKeyboardDetector(softKeyboardDetector);
    }

    private void setKeyboardHeight(int keyboardHeight) {
        // Only updates data; a hidden panel that is already bound is not resized here.
        data.panelSize = keyboardHeight;
    }

    private void resetInputState() {
        eventsBar.showActions();
        inputBar.resetInput();
    }

    private void hidePanel() {
        hiddenPanel.reset();
        hiddenPanel.hide();
    }

    /**
     * Acts only while recording, resetting the recording and refreshing the events bar's actions.
     */
    private void clearTextIfNeeded() {
        if (data.isRecording()) {
            inputBar.onRecordingReset();
            eventsBar.refreshActions();
        }
    }

    private void resetPanels() {
        resetVoiceState();
        data.applyTextMode();
    }

    /**
     * Undoes any recording and any visible hidden panel, then saves the draft so the next mode
     * switch keeps it.
     */
    private void resetVoiceState() {
        if (data.isRecording()) {
            inputBar.onRecordingReset();
        }
        if (hiddenPanel.isVisible()) {
            hiddenPanel.dismiss();
            hiddenPanel.reset();
        }
        updateTextData();
    }

    private void stopVoiceRecord(ChatBarView view) {
        inputBar.stopRecording();
        data.setVoiceStoppedMode();
    }

    private void checkPermission(ChatBarView chatBarView) {
        if (this.permissionCheck.execute()) {
            chatBarView.showFeedback(this.feedback);
        }
    }

    /**
     * Requires data to be set, since bindData binds the sub-presenters to it.
     */
    public final void bindKeyboard(SoftKeyboardDetector softKeyboardDetector) {
        attachKeyboardDetector(softKeyboardDetector);
        bindData(data);
    }

    /**
     * The checks run in order and the first match decides. A bar in voice mode therefore returns
     * to push-to-talk even if it is also a bot bar, and a bar matching none of the checks falls
     * back to text mode.
     */
    public final void refreshData() {
        if (data.isVoiceMode()) {
            data.applyPushToTalkMode();
        } else if (data.isBot()) {
            data.applyHelpBotMode();
        } else if (data.isWaitingAgent()) {
            data.applyWaitingAgentMode();
        } else if (data.isBalanceTransfer()) {
            data.applySendRequestBalanceMode();
        } else if (data.isEmptyCase()) {
            data.applyEmptyCaseMode();
        } else if (data.isPanelMode()) {
            // The first commit's setPanelMode, as openPanel: the balance panel the bar's balance action opened.
            data.applySendRequestBalanceMode();
        } else {
            data.applyTextMode();
        }
    }

    /**
     * This presenter becomes the sticker, text, audio clip and input bar listener of data, while
     * the chat bar listener comes from the caller. panelSize starts at the detector's current
     * keyboard height.
     */
    public final void attachState(ChatBarState chatBarState, ChatBarListener chatBarListener, SoftKeyboardDetector softKeyboardDetector) {
        data = chatBarState.data;
        data.soundStickerListener = this;
        data.chatBarTextListener = this;
        data.audioClipListener = this;
        data.chatBarListener = chatBarListener;
        data.inputBarListener = this;
        data.panelSize = softKeyboardDetector.getKeyboardHeight();
        data.showRequest = chatBarState.showRequest;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        refreshViews();
    }

    private void refreshViews() {
        viewHolder.callIfPresent(this::updateViewMode);
    }

    private void updateViewMode(ChatBarView view) {
        // Not the first commit's isVoiceMode of refreshData: ChatBar's showTextMode shows the not-member text, which
        // only the empty case (a group the user left) takes.
        if (!data.isEmptyCase()) {
            view.showVoiceMode();
        } else {
            view.showTextMode();
        }
    }

    /**
     * The screen's microphone request (PermissionRequester) is granted: the recording is requested,
     * and the push-to-talk recorder starts unless the hold ends first. A refusal is shown by the screen itself.
     */
    @Override
    public final void onGranted() {
        // onVoiceRecordStart checks for detachment itself, but the push-to-talk start request on
        // the next line runs in every case.
        onVoiceRecordStart();
        inputBar.recordingBarPresenter.recordingController.pushToTalk.requestStart();
    }

    @Override
    public final void onDenied() {
    }
}
