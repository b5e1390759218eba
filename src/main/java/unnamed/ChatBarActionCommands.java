/*
 * Builds the chat bar's ActionCommand objects, one factory per supported action. Each factory
 * returns a lambda that captures its arguments. Running it calls a private handler with a fixed
 * sequence. First the handler reports the feature and its availability to the ChatBarAnalytics
 * client, then tracks a "chat_bar" event carrying the action name and the conversation type and
 * value. Only then does it branch. If the action is available, the ActionTapListener is told first
 * and then the action's own listener method. Otherwise an alert shows the action's label from
 * actionLabels. So both available and unavailable taps are tracked.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.clients.ChatBarStatisticsClient;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatBarActionCommands {
   /**
    * Maps action types to the message shown by the unavailable dialog. It is filled by an instance
    * initializer in an anonymous LinkedHashMap subclass, which keeps insertion order. CAMERA and
    * GALLERY share one value. Any type passed to showUnavailableDialog needs an entry here,
    * because the lookup result is unboxed.
    */
   private final Map<ChatBarData.ActionType, Integer> actionLabels = new LinkedHashMap<ChatBarData.ActionType, Integer>() {
      {
         this.put(ChatBarData.ActionType.TEXT, 2131820784);
         this.put(ChatBarData.ActionType.CAMERA, 2131820779);
         this.put(ChatBarData.ActionType.GALLERY, 2131820779);

         this.put(ChatBarData.ActionType.LOCATION, 2131820778);
         this.put(ChatBarData.ActionType.PUSH_TO_TALK, 2131820780);
      }
   };
   private final ChatBarAnalytics statisticsClient;
   private final FeedbackProvider feedbackProvider;
   /**
    * Its public analytics field receives the events built by ChatAnalyticsTracker.createEvent.
    */
   private final ChatAnalyticsTracker analyticsTracker;

   public ChatBarActionCommands(ChatBarAnalytics statisticsClient, FeedbackProvider feedbackProvider, ChatAnalyticsTracker analyticsTracker) {
      this.statisticsClient = statisticsClient;
      this.feedbackProvider = feedbackProvider;
      this.analyticsTracker = analyticsTracker;
   }

   /**
    * isAvailable and the conversation values are captured when the command is built. The command
    * keeps reporting that availability even if it changes later.
    */
   final ActionCommand textCommand(ChatBarTextListener chatBarTextListener, ActionTapListener actionTapListener, boolean isAvailable, final ConversationsAnalyticsTracker.ConversationType conversationType, final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
          return () ->  this.onTextAction(isAvailable, conversationType, conversationTypeValue, actionTapListener, chatBarTextListener);
       }

   /**
    * Runs the shared sequence: statistics, then analytics, then either the listeners or the
    * dialog. The other handlers follow the same order with their own feature and listener method.
    */
   private void onTextAction(
      boolean isAvailable,
      ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue,
      ActionTapListener actionTapListener,
      ChatBarTextListener chatBarTextListener
   ) {
      this.statisticsClient.trackFeature(ChatBarStatisticsClient.Feature.CHAT, isAvailable);
      this.analyticsTracker.analytics.track(ChatAnalyticsTracker.createEvent("chat_bar", "chat_bar_im", conversationType, conversationTypeValue));
      if (isAvailable) {
         actionTapListener.onActionTapped();
         chatBarTextListener.onTextStart();
      } else {
         this.showUnavailableDialog(ChatBarData.ActionType.TEXT);
      }
   }

   /**
    * Takes no availability argument and always passes true. This command never reaches its dialog
    * branch and always ends with onTextEnd.
    */
   final ActionCommand balanceCommand(ChatBarTextListener chatBarTextListener, ActionTapListener actionTapListener, final ConversationsAnalyticsTracker.ConversationType type, final ConversationsAnalyticsTracker.ConversationTypeValue value) {
          return () -> this.onBalanceAction(true, type, value, actionTapListener, chatBarTextListener);
       }

   private void onBalanceAction(
      boolean isAvailable,
      ConversationsAnalyticsTracker.ConversationType type,
      ConversationsAnalyticsTracker.ConversationTypeValue value,
      ActionTapListener actionTapListener,
      ChatBarTextListener textListener
   ) {
      this.statisticsClient.trackFeature(ChatBarStatisticsClient.Feature.SEND_REQUEST_BALANCE, isAvailable);
      this.analyticsTracker.analytics.track(ChatAnalyticsTracker.createEvent("chat_bar", "chat_bar_balance", type, value));
      if (isAvailable) {
         actionTapListener.onActionTapped();
         textListener.onTextEnd();
      } else {
         this.showUnavailableDialog(ChatBarData.ActionType.SEND_REQUEST_BALANCE);
      }
   }

   /**
    * As with textCommand, availability is fixed at build time; an available run ends in
    * onFirstEvent.
    */
   final ActionCommand locationCommand(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean isAvailable, final ConversationsAnalyticsTracker.ConversationType type, final ConversationsAnalyticsTracker.ConversationTypeValue value) {
          return () -> this.onLocationAction(isAvailable, type, value, actionTapListener, chatBarListener);
       }

   private void onLocationAction(
      boolean isAvailable,
      ConversationsAnalyticsTracker.ConversationType type,
      ConversationsAnalyticsTracker.ConversationTypeValue value,
      ActionTapListener actionTapListener,
      ChatBarListener chatBarListener
   ) {
      this.statisticsClient.trackFeature(ChatBarStatisticsClient.Feature.LOCATION, isAvailable);
      this.analyticsTracker.analytics.track(ChatAnalyticsTracker.createEvent("chat_bar", "chat_bar_location", type, value));
      if (isAvailable) {
         actionTapListener.onActionTapped();
         chatBarListener.onFirstEvent();
      } else {
         this.showUnavailableDialog(ChatBarData.ActionType.LOCATION);
      }
   }

   /**
    * Reported as Feature.PHOTO in statistics but under the camera event name in analytics; an
    * available run ends in onFourthEvent.
    */
   final ActionCommand cameraCommand(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean isAvailable, final ConversationsAnalyticsTracker.ConversationType type, final ConversationsAnalyticsTracker.ConversationTypeValue value) {
          return () ->  this.onCameraAction(isAvailable, type, value, actionTapListener, chatBarListener);
       }

   private void onCameraAction(
      boolean isAvailable,
      ConversationsAnalyticsTracker.ConversationType type,
      ConversationsAnalyticsTracker.ConversationTypeValue value,
      ActionTapListener actionTapListener,
      ChatBarListener chatBarListener
   ) {
      this.statisticsClient.trackFeature(ChatBarStatisticsClient.Feature.PHOTO, isAvailable);
      this.analyticsTracker.analytics.track(ChatAnalyticsTracker.createEvent("chat_bar", "chat_bar_camera", type, value));
      if (isAvailable) {
         actionTapListener.onActionTapped();
         chatBarListener.onFourthEvent();
      } else {
         this.showUnavailableDialog(ChatBarData.ActionType.CAMERA);
      }
   }

   /**
    * An available run ends in onThirdEvent; when unavailable, the dialog shows the same label as
    * camera.
    */
   final ActionCommand galleryCommand(ChatBarListener chatBarListener, ActionTapListener actionTapListener, boolean isAvailable, final ConversationsAnalyticsTracker.ConversationType type, final ConversationsAnalyticsTracker.ConversationTypeValue value) {
          return () ->  this.onGalleryAction(isAvailable, type, value, actionTapListener, chatBarListener);
       }

   private void onGalleryAction(
      boolean isAvailable,
      ConversationsAnalyticsTracker.ConversationType type,
      ConversationsAnalyticsTracker.ConversationTypeValue value,
      ActionTapListener actionTapListener,
      ChatBarListener chatBarListener
   ) {
      this.statisticsClient.trackFeature(ChatBarStatisticsClient.Feature.GALLERY, isAvailable);
      this.analyticsTracker.analytics.track(ChatAnalyticsTracker.createEvent("chat_bar", "chat_bar_gallery", type, value));
      if (isAvailable) {
         actionTapListener.onActionTapped();
         chatBarListener.onThirdEvent();
      } else {
         this.showUnavailableDialog(ChatBarData.ActionType.GALLERY);
      }
   }

   /**
    * Looks up the type's label and unboxes it with intValue. Then it shows an alert with a fixed
    * title and a single positive button that closes it.
    */
   private void showUnavailableDialog(ChatBarData.ActionType type) {
      this.feedbackProvider.alertDialog(this.actionLabels.get(type).intValue()).setTitleRes(2131820776).setPositiveButtonRes(2131821079, ChatBarActionCommands::dismissDialog).show();
   }

   /**
    * Matches the (DialogInterface, int) shape of Android's DialogInterface.OnClickListener; which
    * is ignored.
    */
   private static void dismissDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }


}
