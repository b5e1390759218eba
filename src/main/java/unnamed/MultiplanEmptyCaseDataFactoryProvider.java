package unnamed;

import javax.inject.Provider;

/** The empty case data factories of the multiplan contexts, as MultiplanEmptyCaseFragment picks them. */
public final class MultiplanEmptyCaseDataFactoryProvider {
    public final Provider<EmptyCaseDataFactory> multiplanRecentsEmptyCaseDataFactory;
    public final Provider<EmptyCaseDataFactory> multiplanPhonebookEmptyCaseDataFactory;

    public MultiplanEmptyCaseDataFactoryProvider(Provider<EmptyCaseDataFactory> multiplanRecentsEmptyCaseDataFactory,
            Provider<EmptyCaseDataFactory> multiplanPhonebookEmptyCaseDataFactory) {
        this.multiplanRecentsEmptyCaseDataFactory = multiplanRecentsEmptyCaseDataFactory;
        this.multiplanPhonebookEmptyCaseDataFactory = multiplanPhonebookEmptyCaseDataFactory;
    }
}
