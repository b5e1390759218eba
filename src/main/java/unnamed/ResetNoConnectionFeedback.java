/*
 * Holds the no-connection presenter in a public final field and rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResetNoConnectionFeedback {
    public final NoConnectionFeedbackPresenter presenter;
    
    public ResetNoConnectionFeedback(NoConnectionFeedbackPresenter noConnectionFeedbackPresenter) {
        Intrinsics.checkParameterIsNotNull(noConnectionFeedbackPresenter, "noConnectionFeedbackPresenter");
        this.presenter = noConnectionFeedbackPresenter;
    }
}
