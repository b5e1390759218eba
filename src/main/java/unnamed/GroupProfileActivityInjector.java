/*
 * Static helpers that write a menu item state registry and a feedback provider straight into the
 * matching fields of a GroupProfileActivity, so they must run before the activity reads those
 * fields.
 */
package unnamed;

import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class GroupProfileActivityInjector {

    public static void injectDelegate(GroupProfileActivity instance, MenuItemStateRegistry delegate) {
        instance.delegate = delegate;
    }

    public static void injectFeedbackProvider(GroupProfileActivity instance, FeedbackProvider feedbackProvider) {
        instance.feedbackProvider = feedbackProvider;
    }
}
