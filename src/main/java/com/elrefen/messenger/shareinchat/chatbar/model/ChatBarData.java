/*
 * Holds the chat bar's state in fields and broadcasts changes as an Observable, passing an integer
 * code through notifyChange. The apply methods set the action type, title, hint and send button
 * mode together, then notify. setSendButtonMode, setPhoneNumber and setMessage store a value
 * without notifying, so observers see it only after a later notifyChange. The actions bar mode
 * picks the actions that buildActionsBarModel builds and whether createInputBarState returns a
 * state. setActionType keeps the previous action for restorePreviousMode.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import androidx.annotation.StringRes;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.Observable;

import unnamed.ActionTapListener;
import unnamed.ActionsBarModel;
import unnamed.AudioClipListener;
import unnamed.BotSendButtonMode;
import unnamed.ChatBarActionsBuilder;
import unnamed.ChatBarEventsFactory;
import unnamed.ChatBarListener;
import unnamed.ChatBarSizeFactory;
import unnamed.ChatBarStateMapper;
import unnamed.ChatBarTextListener;
import unnamed.ChatBarTimerData;
import unnamed.DefaultSendButtonMode;
import unnamed.InputBarListener;
import unnamed.InputBarViewState;
import unnamed.PhoneNumber;
import unnamed.SoundStickerSelectListener;

public final class ChatBarData extends Observable {
  private final ChatBarActionsBuilder actionsBuilder;
  private final ChatBarSizeFactory sizeFactory;
  private final ChatBarEventsFactory eventsFactory;
  /**
   * Stays -1 until an apply method sets a title string resource.
   */
  @StringRes public int titleResId = -1;
  public ActionType actionType;
  /**
   * Null until setActionType has run twice, because the first call copies the still-null
   * actionType. restorePreviousMode switches on it, and a switch on null throws
   * NullPointerException.
   */
  private ActionType previousActionType;
  /**
   * Cleared while the sending toolbar covers the chat bar, which hides the events bar.
   */
  public boolean toolbarEnabled = true;
  public boolean showRequest;
  public boolean recordingEnabled = true;
  private boolean editing;
  private boolean replying;
  private RecordingState recordingState = RecordingState.IDLE;
  /**
   * This class only empties these, in setSentMode; notifyRecordingProgressChanged is what tells
   * observers of a change.
   */
  public Optional<Integer> recordingProgress = Optional.empty();
  public Optional<Long> recordingMillis = Optional.empty();
  public ChatBarListener chatBarListener;
  public ChatBarTextListener chatBarTextListener;
  public AudioClipListener audioClipListener;
  public InputBarListener inputBarListener;
  public SoundStickerSelectListener soundStickerListener;
  /**
   * Writing the field directly notifies no one; setCounter notifies with code 1.
   */
  public int counter = 0;
  /**
   * Height of the hidden panel, which ChatBarSizeFactory turns into its size.
   */
  public int panelSize;
  public Optional<Integer> hintResId = Optional.empty();
  public Optional<SendButtonMode> sendButtonMode = Optional.empty();
  public Optional<PhoneNumber> phoneNumber = Optional.empty();
  public Optional<Integer> durationTextResId = Optional.empty();
  public Optional<Long> duration = Optional.empty();
  public Optional<String> message = Optional.empty();
  /**
   * Not final: the help bot, agent, waiting and empty case methods replace it.
   */
  private ActionsBarMode actionsBarMode;

  private ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue;
  private ConversationsAnalyticsTracker.ConversationType conversationType;
  public ActionCommand actionCommand = ActionCommand.NO_OP;

  public ChatBarData(ActionsBarMode actionsBarMode,
      ChatBarActionsBuilder actionsBuilder, ChatBarSizeFactory sizeFactory,
      ChatBarEventsFactory eventsFactory, ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
    this.actionsBuilder = actionsBuilder;
    this.sizeFactory = sizeFactory;
    this.eventsFactory = eventsFactory;
    this.actionsBarMode = actionsBarMode;
    this.conversationType = conversationType;
    this.conversationTypeValue = conversationTypeValue;
  }

  /**
   * Example: BALANCE_TRANSFER or EMPTY_CASE give an empty result, and any other mode maps this
   * whole object to a view state.
   */
  public final Optional<InputBarViewState> createInputBarState() {
    if (actionsBarMode != ActionsBarMode.BALANCE_TRANSFER &&
            actionsBarMode != ActionsBarMode.EMPTY_CASE) {
      return Optional.of(ChatBarStateMapper.toState(this));
    }
    return Optional.empty();
  }

  public final ActionsBarModel buildActionsBarModel(ActionTapListener actionTapListener) {
    // CHAT, AGENT_TEXT_MODE, WAITING_AGENT and EMPTY_CASE fall to the default and get every
    // action. Each builder method takes the listeners in its own order.
    switch (actionsBarMode) {
      case BALANCE_TRANSFER:
        return actionsBuilder.buildFullActions(chatBarListener, chatBarTextListener, actionTapListener, conversationType, conversationTypeValue);
      case CHAT_GROUP:
        return actionsBuilder.buildActionsWithoutBalanceRequest(actionTapListener, chatBarListener, chatBarTextListener, conversationType, conversationTypeValue);
      case AGENT_PHOTO_MODE:
        return actionsBuilder.buildPartialActions(actionTapListener, chatBarListener, chatBarTextListener, conversationType, conversationTypeValue);
      case BOT:
        return actionsBuilder.buildTextOnlyActions(chatBarTextListener, actionTapListener, conversationType, conversationTypeValue);
      default:
        return actionsBuilder.buildAllActions(actionTapListener, chatBarListener, chatBarTextListener, conversationType, conversationTypeValue);
    }
  }

  public final ChatBarTimerData getTimerData() {
    // Agent modes always get the agent alert. Otherwise both duration and its text must be
    // present; for example, a duration with no text resource falls back to the recording info
    // text.
    if (isAgentMode()) {
      return new ChatBarTimerData(R.string.chat_support_general_chat_text_agent_alert);
    } else {
      return duration.isPresent() && durationTextResId.isPresent() ? new ChatBarTimerData(duration, durationTextResId) :
        new ChatBarTimerData(R.string.recording_info_text);
    }
  }

  private void setHintResId(@StringRes int hint) {
    this.hintResId = Optional.of(hint);
  }

  public final void setSendButtonMode(SendButtonMode sendButtonMode) {
    // Null becomes empty, and no observer is notified.
    this.sendButtonMode = Optional.ofNullable(sendButtonMode);
  }

  public final void setCounter(int counter) {
    this.counter = counter;
    notifyChange(1);
  }

  public final void setPhoneNumber(PhoneNumber phoneNumber) {
    // Null becomes empty, without notifying observers.
    this.phoneNumber = Optional.ofNullable(phoneNumber);
  }

  public final boolean isTextAction() {
    return actionType == ActionType.TEXT;
  }

  public final boolean isAgentTextMode() {
    return actionsBarMode.equals(ActionsBarMode.AGENT_TEXT_MODE);
  }

  public final boolean isWaitingAgent() {
    return actionsBarMode.equals(ActionsBarMode.WAITING_AGENT);
  }

  public final boolean isAgentPhotoMode() {
    return actionsBarMode.equals(ActionsBarMode.AGENT_PHOTO_MODE);
  }

  public final boolean isBot() {
    return actionsBarMode.equals(ActionsBarMode.BOT);
  }

  public final boolean isAgentMode() {
    return actionsBarMode.equals(ActionsBarMode.AGENT_PHOTO_MODE) || actionsBarMode.equals(
        ActionsBarMode.AGENT_TEXT_MODE);
  }

  public final boolean isBalanceTransfer() {
    return actionsBarMode.equals(ActionsBarMode.BALANCE_TRANSFER);
  }

  public final boolean isEmptyCase() { return actionsBarMode.equals(ActionsBarMode.EMPTY_CASE); }

  public final void setMessage(String message) {
    // Null becomes empty, without notifying observers.
    this.message = Optional.ofNullable(message);
  }

  public final boolean isInputAllowed() {
    // False for the agent text mode and the bot; every other mode, the agent photo mode included,
    // allows input.
    return !isAgentTextMode() && !isBot();
  }

  /**
   * Text is written in the modes whose input bar is open: a chat, a group's, and the agent's (text or photo).
   * The bot's and the queue's bars are disabled, and the balance transfer and the empty case have none.
   */
  public final boolean isTextEnabled() {
    return actionsBarMode == ActionsBarMode.CHAT || actionsBarMode == ActionsBarMode.CHAT_GROUP || isAgentMode();
  }

  public final void applyTextMode() {
    // Among the apply methods, only this one and the help bot install a send button mode. Sound
    // stickers, the balance request and the agent modes keep the current one, and filter,
    // push-to-talk and waiting clear it.
    setActionType(ActionType.TEXT);
    setSendButtonMode(new DefaultSendButtonMode());
    titleResId = R.string.general_chat_send_message;
    setHintResId(R.string.general_chat_type_message_inputbar);
    // Action changes that keep the actions bar mode notify with 6, and mode changes use 28, 20 or
    // 29.
    notifyChange(6);
  }

  /**
   * The hidden panel shows the sound stickers.
   */
  public final void applySoundStickersMode() {
    setActionType(ActionType.SOUND_STICKERS);
    titleResId = R.string.general_chat_send_message;
    setHintResId(R.string.general_chat_send_message);
    notifyChange(6);
  }

  /**
   * The panel mode, which the chat bar's setPanelMode (the balance action's panel) sets.
   */
  public final boolean isPanelMode() {
    return actionType == ActionType.SEND_REQUEST_BALANCE;
  }

  public final boolean isVoiceMode() {
    return actionType == ActionType.PUSH_TO_TALK;
  }

  public final boolean isEditing() {
    return editing;
  }

  public final boolean isReplying() {
    return replying;
  }

  /**
   * The events bar hides while the sending toolbar is up, and in the empty case (a group the user
   * left), whose mode change redraws it (notifyChange(29)) and which has no action type to show.
   */
  public final boolean isEventsBarHidden() {
    return !toolbarEnabled || isEmptyCase();
  }

  /**
   * The balance transfer bar lays its actions out edge to edge.
   */
  public final boolean hasActionsMargins() {
    return !isBalanceTransfer();
  }

  public final boolean isRecording() {
    return recordingState == RecordingState.RECORDING;
  }

  public final boolean isPaused() {
    return recordingState == RecordingState.PAUSED;
  }

  public final void startRecording() {
    setRecordingState(RecordingState.RECORDING);
  }

  /**
   * A toggle stops the recording for now; resumeRecording carries on with the same clip.
   */
  public final void stopRecording() {
    setRecordingState(RecordingState.PAUSED);
  }

  public final void resumeRecording() {
    setRecordingState(RecordingState.RECORDING);
  }

  public final void setVoiceStoppedMode() {
    setRecordingState(RecordingState.STOPPED);
  }

  /**
   * The clip went out or was dropped: the recording and its progress are cleared.
   */
  public final void setSentMode() {
    recordingProgress = Optional.empty();
    recordingMillis = Optional.empty();
    setRecordingState(RecordingState.IDLE);
  }

  public final void notifyRecordingProgressChanged() {
    // Notifies with code 8 only, since the progress and millis fields are written directly and
    // reach observers only through this call.
    notifyChange(8);
  }

  private void setRecordingState(RecordingState recordingState) {
    // Every state change notifies with code 12, even one to the same state.
    this.recordingState = recordingState;
    notifyChange(12);
  }

  public final void applySendRequestBalanceMode() {
    setActionType(ActionType.SEND_REQUEST_BALANCE);
    titleResId = R.string.general_chat_send_message;
    setHintResId(R.string.general_chat_send_message);
    notifyChange(6);
  }

  public final void applyFilterMode() {
    setActionType(ActionType.FILTER);
    titleResId = R.string.general_chat_send_message;
    setHintResId(R.string.general_chat_send_message);
    sendButtonMode = Optional.empty();
    notifyChange(6);
  }

  public final void applyPushToTalkMode() {
    setActionType(ActionType.PUSH_TO_TALK);
    titleResId = R.string.general_chat_actions_inputbar_placeholder;
    // Push-to-talk is the only action that clears the hint.
    hintResId = Optional.empty();
    sendButtonMode = Optional.empty();
    notifyChange(6);
  }

  public final void applyHelpBotMode() {
    // Changes the actions bar mode too, so isBot becomes true and isInputAllowed false.
    actionsBarMode = ActionsBarMode.BOT;
    setActionType(ActionType.HELP_BOT);
    titleResId = R.string.general_chat_send_message;
    setHintResId(R.string.general_chat_type_message_inputbar);
    setSendButtonMode(new BotSendButtonMode());
    notifyChange(28);
  }

  public final void applyAgentTextMode() {
    actionsBarMode = ActionsBarMode.AGENT_TEXT_MODE;
    setActionType(ActionType.TEXT);
    titleResId = R.string.chat_support_general_chat_title_agent;
    setHintResId(R.string.chat_support_general_chat_inputbar);
    notifyChange(28);
  }

  public final void applyAgentPhotoMode() {
    actionsBarMode = ActionsBarMode.AGENT_PHOTO_MODE;
    setActionType(ActionType.TEXT);
    titleResId = R.string.chat_support_general_chat_title_agent;
    setHintResId(R.string.chat_support_general_chat_inputbar);
    // Same as the agent text mode, but notifies with 20 instead of 28.
    notifyChange(20);
  }

  public final void applyWaitingAgentMode() {
    actionsBarMode = ActionsBarMode.WAITING_AGENT;
    // Keeps the current hint; besides the mode, only the title and action change.
    setActionType(ActionType.HELP_WAITING);
    titleResId = R.string.chat_support_waiting_agent;
    sendButtonMode = Optional.empty();
    notifyChange(28);
  }

  public final void applyEmptyCaseMode() {
    // Only the mode changes, and the action type, title and hint stay as they were.
    actionsBarMode = ActionsBarMode.EMPTY_CASE;
    notifyChange(29);
  }

  public final void restoreAgentMode() {
    // Other modes are left as they are. Applying runs setActionType again, so the current action
    // becomes the previous one.
    switch (actionsBarMode) {
      case AGENT_PHOTO_MODE:
        applyAgentPhotoMode();
        break;
      case AGENT_TEXT_MODE:
        applyAgentTextMode();
        break;
    }
  }

  public final void restorePreviousMode() {
    // Example: after TEXT then FILTER, this applies the text mode, which makes FILTER the previous
    // action, so a second call returns to the filter.
    switch (previousActionType) {
      case TEXT:
      // GALLERY, CAMERA, LOCATION and PUSH_TO_TALK also land here and restore the text mode, or
      // the agent mode when one is set.
      default:
        if (isAgentMode()) {
          restoreAgentMode();
        } else {
          applyTextMode();
        }
        break;
      case SOUND_STICKERS:
        applySoundStickersMode();
        break;
      case HELP_BOT:
        applyHelpBotMode();
        break;
      case HELP_WAITING:
        applyWaitingAgentMode();
        break;
      case FILTER:
        applyFilterMode();
        break;
      case SEND_REQUEST_BALANCE:
        applySendRequestBalanceMode();
        break;
    }
  }

  public final void notifyChange(int accessoryType) {
    // notifyObservers does nothing unless setChanged ran first, and it resets that flag, so each
    // change needs both calls.
    setChanged();
    notifyObservers(accessoryType);
  }

  private void setActionType(ActionType actionType) {
    // Runs even when the type is unchanged, so applying the same mode twice makes it its own
    // previous action.
    this.previousActionType = this.actionType;
    this.actionType = actionType;
  }

  /**
   * startRecording and resumeRecording set RECORDING, stopRecording sets PAUSED,
   * setVoiceStoppedMode sets STOPPED and setSentMode sets IDLE.
   */
  public enum RecordingState {
    IDLE,
    RECORDING,
    PAUSED,
    STOPPED
  }

  public enum ActionsBarMode {
    CHAT,
    CHAT_GROUP,
    AGENT_TEXT_MODE,
    AGENT_PHOTO_MODE,
    WAITING_AGENT,
    BOT,
    BALANCE_TRANSFER,
    EMPTY_CASE
  }

  /**
   * Each constant carries the tag that getTag returns, which can differ from its name; for
   * example, HELP_WAITING has "WaitingHelp".
   */
  public enum ActionType {
    TEXT("Text"),
    GALLERY("Gallery"),
    CAMERA("Camera"),
    LOCATION("Location"),
    SEND_REQUEST_BALANCE("SendRequestBalance"),
    SOUND_STICKERS("SoundStickers"),
    PUSH_TO_TALK("PushToTalk"),
    HELP_BOT("HelpBot"),
    HELP_WAITING("WaitingHelp"),
    FILTER("Filter");

    private final String tag;

    ActionType(String name) {
      this.tag = name;
    }

    public final String getTag() {
      return tag;
    }
  }
}
