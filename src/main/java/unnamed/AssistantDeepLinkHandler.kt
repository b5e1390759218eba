/*
 * Routes deep links for the assistant feature. interceptsPath accepts a path only when the loaded
 * config is enabled and the whole path matches the regex resource. execute then reads the URI's
 * path segments, records an analytics event where the branch calls for one, and starts the chosen
 * Intent. authenticationRequirement asks for an authenticated user before any of this runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.assistant.domain.model.DiscoverabilityState
import com.elrefen.assistant.domain.model.NotificationDetailState
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.ui.activity.MainActivity

class AssistantDeepLinkHandler(
  private val context: Context,
  private val assistantTracker: AssistantAnalyticsTracker,
  private val getAssistantConfig: ConfigReader
) : DeepLinkHandler {

  /**
   * Loads the config on every call. A disabled config rejects every path before the regex is
   * tried, and matches needs the whole path to match, not just a part of it.
   */
  override fun interceptsPath(path: String): Boolean =
      getAssistantConfig.loadConfig().run {
        isEnabled && Regex(context.getString(R.string.deep_linking_assistant)).matches(path)
      }

  /**
   * Each branch of the when yields one Intent, and let hands it to startActivity. For example,
   * segments [a] open the initial state, while [a, "Notification", "42"] open
   * NotificationDetailState("42").
   */
  override fun execute(uri: Uri?) {
    when {
      uri!!.pathSegments.size == 1 -> {
        assistantTracker.trackAssistantOpened()
        AssistantMainActivity.getIntentForInitialState(context)
      }
      else -> {
        // The second segment is lowercased first, so "Discoverability" and "discoverability" both
        // match, and any other value falls to the else branch.
        when (uri.pathSegments[1].lowercase()) {
          AssistantDeepLinkHandler.DISCOVERABILITY -> {
            assistantTracker.trackAssistantOpened()
            Intent(context, AssistantMainActivity::class.java)
                .putExtra("state", DiscoverabilityState.INSTANCE)
          }
          AssistantDeepLinkHandler.NOTIFICATION -> {
            // This branch logs its own push-notification event through the inner tracker instead
            // of calling trackAssistantOpened.
            assistantTracker.tracker.track(
                AnalyticsEvent("assistant_activation", "tab_assistant_tapped", "push_notification"))
            // The third path segment is used as the notification id.
            val notificationId = uri.pathSegments[2]
            Intent(context, AssistantMainActivity::class.java)
                .putExtra("state", NotificationDetailState(notificationId))
          }
          else -> Intent(context, MainActivity::class.java).setFlags(
              Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
      }
    }.let(context::startActivity)
    // overridePendingTransition exists only on Activity, so a plain Context skips it. Passing 0, 0
    // turns off the enter and exit animations.
    if (context is Activity) {
      context.overridePendingTransition(0, 0)
    }
  }

  override fun authenticationRequirement(): DeepLinkAuthenticationRequirement =
      DeepLinkAuthenticationRequirement.AUTHENTICATED

  companion object {
    private const val DISCOVERABILITY = "discoverability"
    private const val NOTIFICATION = "notification"
  }
}
