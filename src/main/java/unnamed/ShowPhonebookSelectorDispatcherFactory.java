/*
 * Dagger factory reached through getInstance, which always returns the same factory, though each
 * get builds a new dispatcher with its own empty listener set and pending state.
 */
package unnamed;

import dagger.internal.Factory;

public final class ShowPhonebookSelectorDispatcherFactory implements Factory<ShowPhonebookSelectorDispatcher> {
    private static final ShowPhonebookSelectorDispatcherFactory INSTANCE = new ShowPhonebookSelectorDispatcherFactory();

    @Override
    public final ShowPhonebookSelectorDispatcher get() {
        return new ShowPhonebookSelectorDispatcher();
    }

    public static ShowPhonebookSelectorDispatcherFactory getInstance() {
        return INSTANCE;
    }
}
