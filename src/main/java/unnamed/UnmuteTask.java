/*
 * Unmutes a conversation by handing the API call to a background job executor, then records an
 * analytics event for the screen that triggered it. The events share their categories with
 * MuteTask and differ only in their unmute label. Origins other than recents, group profile and
 * conversation record nothing.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

/**
 * Acts as its own job. unmute stores the id and submits a job bound to that id, which sends the request.
 * run uses whichever id the latest unmute stored.
 */
public final class UnmuteTask extends Job implements UnmuteAction {
  private final ChatApi chatApi;
  private final JobExecutor taskExecutor;
  private ConversationId conversationId;
  private final ConversationsAnalyticsTracker conversationsTracker;
  private final GroupProfileTracker groupProfileTracker;
  private final ChatAnalyticsTracker chatTracker;

  UnmuteTask(
      JobExecutor taskExecutor, ChatApi api, ConversationsAnalyticsTracker conversationsTracker,
      GroupProfileTracker groupProfileTracker, ChatAnalyticsTracker chatTracker) {
    this.chatApi = api;
    this.taskExecutor = taskExecutor;
    this.conversationsTracker = conversationsTracker;
    this.groupProfileTracker = groupProfileTracker;
    this.chatTracker = chatTracker;
  }

  @Override
  public void unmute(ConversationId conversationId, MuteOrigin origin) {
    // Checked before any state is stored or any job is submitted, so a null id leaves both
    // untouched.
    if (conversationId == null) {
      throw new IllegalArgumentException("conversationId field cannot be null.");
    }
    this.conversationId = conversationId;
    // The final copy ties the job to this call's argument, so a later unmute with a different id
    // cannot change what this job sends.
    final ConversationId unmutedId = conversationId;
    this.taskExecutor.execute(new Job() {
      @Override
      public void run() {
        UnmuteTask.this.chatApi.unmute(unmutedId);
      }
    });
    // Tracking runs right after submission, so it records the tap even if the job has not run yet.
    // A null origin throws NullPointerException here, after the job was already submitted.
    if (origin.equals(MuteOrigin.RECENTS)) {
      conversationsTracker.analytics.track(new AnalyticsEvent("recents_conversations", "secondary_action_tap", "unmute", null, 8));
    } else if (origin.equals(MuteOrigin.GROUP_PROFILE)) {
      groupProfileTracker.analytics.track(new AnalyticsEvent("group_profile", "mute", "unmute", null, 8));
    } else if (origin.equals(MuteOrigin.CONVERSATION)) {
      chatTracker.analytics.track(new AnalyticsEvent("conversation_nav_bar", "mute_group", "unmute", null, 8));
    }
  }

  @Override
  public void run() {
    // Sends the request with the id stored by the latest unmute call.
    this.chatApi.unmute(this.conversationId);
  }
}
