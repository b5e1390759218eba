/*
 * State shared by the no-connection toast actions: the feedback provider, the bottom navigation
 * height, the last toast shown and whether it has been shown yet.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.elrefen.ui.feedback.FeedbackProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectionFeedbackPresenter {
    public Toast toast;
    public final int bottomNavigationHeight;
    public final FeedbackProvider feedbackProvider;
    public boolean alreadyShown;
    
    public NoConnectionFeedbackPresenter(FeedbackProvider feedbackProvider, Context context) {
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.feedbackProvider = feedbackProvider;
        // Read once, in pixels, at construction; later resource changes do not update it.
        this.bottomNavigationHeight = context.getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_bar_height);
    }
}
