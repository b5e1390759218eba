/*
 * Shows an assistant error in the view: it shows or hides a title taken from the request, sets the
 * error message, and may add a deep-link or retry button for the given retry action. It also
 * speaks the message aloud, but only for voice requests. The view is a public, nullable field
 * assigned from outside, and every call on it is null-checked. Calls made before a view is
 * assigned therefore change nothing on screen.
 */
package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.ui.ErrorRetryAction;
import com.elrefen.assistant.ui.RetryType;
import com.elrefen.commons.log.Logger;

public final class AssistantErrorPresenter {

   /**
    * May be null; assigned from outside after construction, and every use in this class checks it
    * first.
    */
   public AssistantErrorView view;
   public final AssistantAnalyticsTracker assistantTracker;
   public final AssistantStatisticsClient assistantStatisticsClient;
   public final GetSupportChatWorkingHoursMessage getSupportChatWorkingHoursMessage;
   public final ResourceProvider resourceProvider;
   public final DirectLineStorage conversationManager;
   public final AssistantPreferencesStorage assistantManager;

   private static final String TAG = "AssistantErrorPresenter";

   public AssistantErrorPresenter(AssistantAnalyticsTracker assistantTracker, AssistantStatisticsClient assistantStatisticsClient, GetSupportChatWorkingHoursMessage getSupportChatWorkingHoursMessage, ResourceProvider resourceProvider, DirectLineStorage conversationManager, AssistantPreferencesStorage assistantManager) {
      this.assistantTracker = assistantTracker;
      this.assistantStatisticsClient = assistantStatisticsClient;
      this.getSupportChatWorkingHoursMessage = getSupportChatWorkingHoursMessage;
      this.resourceProvider = resourceProvider;
      this.conversationManager = conversationManager;
      this.assistantManager = assistantManager;
   }

   /**
    * Passing a null retry action makes hasAction false in showError, so only the title and the
    * message are updated and no button appears.
    */
   public static void showErrorWithoutAction(AssistantErrorPresenter presenter, String errorMessage, AssistantRequest request) {
      presenter.showError(errorMessage, request, null);
   }

   public final void showError(String errorMessage, AssistantRequest request,
                               ErrorRetryAction retryAction) {
      // The title shows the request text only for a non-empty, non-notification request; otherwise
      // it is hidden.
      if (shouldShowTitle(request)) {
         if (view != null) {
            view.showTitle(request.request);
         }
      } else if (view != null) {
         view.hideTitle();
      }
      if (view != null) {
         view.showErrorMessage(errorMessage);
      }
      // OPEN_SETTINGS and RETRY_NOTIFICATIONS always earn a button; any other retry type earns one
      // only when the title is shown. For example, a NOTIFICATION request with another retry type
      // gets no button.
      boolean hasAction = retryAction != null && (retryAction.retryType == RetryType.OPEN_SETTINGS
         || retryAction.retryType == RetryType.RETRY_NOTIFICATIONS
         || shouldShowTitle(request));
      if (hasAction) {
         // OPEN_SETTINGS gets the deep-link button; every other qualifying type gets the retry
         // button.
         if (retryAction.retryType == RetryType.OPEN_SETTINGS) {
            if (view != null) {
               view.showDeepLinkButton(retryAction);
            }
         } else if (view != null) {
            view.showRetryButton(retryAction);
         }
      }
   }

   private static boolean shouldShowTitle(AssistantRequest request) {
      //check if request is empty or is notification
      return !isEmpty(request) && !isNotification(request);
   }

   /**
    * A request counts as empty when it equals the shared empty value or its text has length zero;
    * a null request or null text throws NullPointerException here.
    */
   private static boolean isEmpty(AssistantRequest request) {
      return request.equals(AssistantRequest.Companion.empty()) || request.request.length() == 0;
   }

   private static boolean isNotification(AssistantRequest request) {
      return request.type == AssistantRequest.Type.NOTIFICATION;
   }

   /**
    * Only voice requests are spoken; others just log the decision.
    */
   public final void speakError(String message, AssistantRequest request) {
      if (request.isVoice) {
         Logger.d(TAG, "Speak error");
         if (view != null) {
            view.speech(message);
         }
      } else {
         Logger.d(TAG, "Don't speak error");
      }
   }
}
