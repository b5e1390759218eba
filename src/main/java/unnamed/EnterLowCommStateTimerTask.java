package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.XmppAction;

import java.util.TimerTask;

/**
 * This TimerTask enters the low communication state, or flags it when not logged.
 */
public final class EnterLowCommStateTimerTask extends TimerTask {

    private final ChatStateProvider chatStateProvider;
    private final FeatureOptions featureOptions;
    private final JobEventListener jobEventListener;

    /**
     * @param chatStateProvider to check whether the user is logged.
     * @param lowCommStateLock flagged when the state is entered while not logged.
     * @param jobEventListener to communicate changes in the state.
     */
    public EnterLowCommStateTimerTask(ChatStateProvider chatStateProvider, FeatureOptions lowCommStateLock, JobEventListener jobEventListener) {
        this.chatStateProvider = chatStateProvider;
        this.featureOptions = lowCommStateLock;
        this.jobEventListener = jobEventListener;
    }

    @Override
    public void run() {
        // hasPendingState serves as the logged-in check. When it holds, the entry time is stored
        // before the SetLowCommState(true) action is dispatched. Otherwise nothing is sent, and
        // the enabled flag is the only record that the state was entered.
        if (chatStateProvider.hasPendingState()) {
            Logger.i(TAG, "Enter in lowCommState when logged.");
            Conversation.setHistoryCutoff(System.currentTimeMillis());
            jobEventListener.onItemSelected(new XmppAction.SetLowCommState(true));
        } else {
            Logger.i(TAG, "Enter in losCommState when not logged.");
            featureOptions.enabled = true;
        }
    }

    private static final String TAG = "EnterLowCommStateTimerTask ";
}
