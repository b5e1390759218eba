/*
 * Holds a session ResourceWrapper, a DeferredFactory, a FeedbackFactory and a FeedbackProvider
 * handed in by its factory; only the FeedbackFactory is reachable from outside, through its public
 * field.
 */
package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ProfileFeedbackPresenter {

  private final ResourceWrapper session;
  private final DeferredFactory deferredFactory;
  public final FeedbackFactory feedbackFactory;
  private final FeedbackProvider feedbackProvider;

  public ProfileFeedbackPresenter(ResourceWrapper session, DeferredFactory deferredFactory,
                            FeedbackFactory feedbackFactory, FeedbackProvider feedbackProvider) {
    super();
    this.session = session;
    this.deferredFactory = deferredFactory;
    this.feedbackFactory = feedbackFactory;
    this.feedbackProvider = feedbackProvider;
  }

}
