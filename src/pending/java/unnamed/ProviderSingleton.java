/*
 * Stateless Dagger factory shared through instance(); each get constructs a new
 * ShowFeedbackAction.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderSingleton implements Factory<ShowFeedbackAction> {

    private static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public static ProviderSingleton instance() {
        return INSTANCE;
    }

    @Override
    public final ShowFeedbackAction get() {

        return new ShowFeedbackAction();
    }
}
