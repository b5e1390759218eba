/*
 * Static setters that write a FeedbackProvider, a CallFeaturesPresenter and an ImageLoader into a
 * VoiceCallFeaturesFragment; injectTracker is the one that sets the image loader field. Each
 * assigns one field directly with no checks, in any order.
 */
package unnamed;

import com.elrefen.messenger.voip.ui.view.VoiceCallFeaturesFragment;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class VoiceCallFeaturesFragmentMembersInjector {
    public static void injectFeedbackProvider(
            VoiceCallFeaturesFragment instance, FeedbackProvider feedbackProvider) {
        instance.feedbackProvider = feedbackProvider;
    }

    public static void injectPresenter(
            final VoiceCallFeaturesFragment instance,
            final CallFeaturesPresenter callFeaturesPresenter) {
        instance.presenter = callFeaturesPresenter;
    }

    public static void injectTracker(
            final VoiceCallFeaturesFragment instance, final ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
