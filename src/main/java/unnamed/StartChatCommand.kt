/*
 * Opens the support chat screen after checking connectivity and the chat status. execute builds a
 * Boolean promise: offline, it shows an alert and resolves the deferred with false; online, it
 * notifies the listener and hands the status fetch to the flow's done and fail handlers along with
 * the deferred. A callback tied to the Activity then starts the chat activity only when the result
 * is true.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * This command opens the support chat screen when the support chat flow allows it
 */
class StartChatCommand(
    private val context: Context,
    private val listener: SupportChatStatusListener,
    private val shouldOpenSupportChatFlow: ShouldOpenSupportChatFlow,
    private val origin: ShouldOpenSupportChatFlow.Origin
) : ActionCommand {

    override fun execute() {

        val shouldOpenSupportChatFlow = this.shouldOpenSupportChatFlow
        val listener = this.listener
        val origin = this.origin
        val deferredFactory = shouldOpenSupportChatFlow.deferredFactory
        val deferred = deferredFactory.create<Boolean, Unit, Unit>()

        // Only the default origin records the option-selected analytics event; other origins open
        // the flow without it.
        if (origin == ShouldOpenSupportChatFlow.Origin.DEFAULT) {
            shouldOpenSupportChatFlow.analytics.analyticsTracker.track(
                AnalyticsEvent("support", "support_option_selected", "chat")
            )
        }

        val promise = if (!shouldOpenSupportChatFlow.connectivity.isConnected) {
            // Message and title telling that the chat can't start without connectivity
            val description = shouldOpenSupportChatFlow.resourceProvider.getString(2131821008)
            val title = shouldOpenSupportChatFlow.resourceProvider.getString(2131821009)

            shouldOpenSupportChatFlow.feedbackProvider
                .alertDialogWithText(description)
                .setTitle(title)
                .setPositiveButtonRes(
                    2131821079,
                    ShouldOpenSupportChatFlow.NoConnectionDialogClick.INSTANCE
                )
                .show()

            // No fetch runs offline, so the deferred is settled here with false.
            deferred.resolve(false)
        } else {
            // The listener hears of the request before the fetch starts.
            listener.onRequestingSupportChatStatus()

            shouldOpenSupportChatFlow.repository.fetchSupportChatStatus()
                .onDone(ShouldOpenSupportChatFlow.OpenFlowDone(listener, deferred))
                .onFail(ShouldOpenSupportChatFlow.OpenFlowFail(listener, deferred))

            deferred
        }

        promise
            .onAlwaysDone(object : PromiseCallbacks.ActivityDoneCallback<Boolean>(context as Activity) {
                override fun onResult(result: Boolean) {
                    if (result) {
                        context.startActivity(Intent(context, OpenSupportChatActivity::class.java))
                    }
                }
            })
    }
}
