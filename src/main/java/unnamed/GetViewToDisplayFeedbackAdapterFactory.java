/*
 * Dagger factory that hands out a new GetViewToDisplayFeedbackAdapter on each get call; the
 * factory has no state, so a single static instance serves all callers.
 */
package unnamed;

import dagger.internal.Factory;

public final class GetViewToDisplayFeedbackAdapterFactory implements Factory<GetViewToDisplayFeedbackAdapter> {
    private static final GetViewToDisplayFeedbackAdapterFactory instance = new GetViewToDisplayFeedbackAdapterFactory();

    public static GetViewToDisplayFeedbackAdapterFactory getInstance() {
        return instance;
    }

    @Override
    public final GetViewToDisplayFeedbackAdapter get() {
        return new GetViewToDisplayFeedbackAdapter();
    }
}
