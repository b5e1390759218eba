package unnamed;

import android.content.Context;

import com.elrefen.messenger.search.domain.EmptyCaseOrigin;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

/**
 * State behind the empty-case screen. view and origin are filled in when the fragment attaches.
 */
public final class EmptyCaseViewModel {
    public ActionCommand action;
    public final ConversationsAnalyticsTracker analyticsTracker;
    public final int buttonSpacing;
    public EmptyCaseOrigin origin;
    public EmptyCaseView3 view;

    public EmptyCaseViewModel(Context context, ChatCommandAction addContactAction, ConversationsAnalyticsTracker conversationsAnalyticsTracker) {
        // Pixel threshold: a reported height below it hides the image.
        this.buttonSpacing = context.getResources().getDimensionPixelSize(2131165761);
        this.action = addContactAction;
        this.analyticsTracker = conversationsAnalyticsTracker;
    }
}
