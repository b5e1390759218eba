/*
 * Turns single-choice question options into reply buttons. Running a button's command performs a
 * side effect chosen by the option's payload, records an analytics event, and then sends the
 * option's text to the conversation with a JSON answer chunk. Each button captures the
 * conversation id, message id and option it was created for.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.ui.activity.MainActivity;

public final class SupportChoiceHandler {

  private final ChatMessageSender messageSender;
  private final AskSyncContactsFromBotCommand syncContacts;
  private final ActivityLauncher onboardingLauncher;
  private final SupportConversationAnalyticsTracker analytics;

  public SupportChoiceHandler(ChatMessageSender messageSender,
      AskSyncContactsFromBotCommand syncContacts, ActivityLauncher onboardingLauncher, SupportConversationAnalyticsTracker analytics) {
    this.messageSender = messageSender;
    this.syncContacts = syncContacts;
    this.onboardingLauncher = onboardingLauncher;
    this.analytics = analytics;
  }

  public final ReplyButton createReply(ConversationId conversationId, String messageId,
      ChatQuestionSingleChoiceMessage.Option option) {
    return new ReplyButton(option.text, () -> handleReply(option, conversationId, messageId));
  }

  private void handleReply(ChatQuestionSingleChoiceMessage.Option option, ConversationId conversationId,
      String messageId) {
    // Payloads are matched exactly. Calling equals on the constant also handles a null payload,
    // and any unmatched payload goes straight to tracking and sending.
    if ("sync_contacts".equals(option.payload)) {
      syncContacts.execute();
    } else if ("open_onboarding_wizard".equals(option.payload)) {
      // CLEAR_TOP together with SINGLE_TOP reuses an existing main activity in the task and clears
      // the activities above it, instead of stacking a new one.
      onboardingLauncher.context.startActivity(new Intent(onboardingLauncher.context, MainActivity.class)
          .setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT")
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
          .putExtra("extra_account_flow_from_support_chat", true));
    }
    // The tap is tracked for every payload, including the two that trigger side effects.
    analytics.analytics.trackEvent(new AnalyticsEvent("bot_support", "tap_reply_buttons", option.text, null, 8));
    String text = option.text;
    // The option text goes out twice: as the visible message, and inside the answer along with the
    // message id, action and tags.
    messageSender.sendMessageWithReply(conversationId, text, RichMediaChunkUtils.toJsonArray(
        new RichMediaAnswerSingleChoice(text, messageId, option.action, option.getTags())));
  }
}
