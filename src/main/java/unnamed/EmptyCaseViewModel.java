package unnamed;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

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
    public SearchEmptyCaseView view;
    // What the bound empty-case layout shows: the empty case, its retry view, or progress.
    public final ObservableBoolean isEmptyCaseVisible = new ObservableBoolean();
    public final ObservableBoolean isRetryVisible = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean();

    public EmptyCaseViewModel(Context context, ChatCommandAction addContactAction, ConversationsAnalyticsTracker conversationsAnalyticsTracker) {
        // Pixel threshold: a reported height below it hides the image.
        this.buttonSpacing = context.getResources().getDimensionPixelSize(2131165761);
        this.action = addContactAction;
        this.analyticsTracker = conversationsAnalyticsTracker;
    }

    /** The retry view's click: the retry view gives way to progress while the content loads again. */
    public final void retry() {
        isRetryVisible.set(false);
        isLoading.set(true);
    }
}
