package unnamed;

/**
 * Creates a new CallActionCommand on every get(), reading all five dependencies from their sources
 * at that moment. The public fields of the result start unset, and the caller must fill them
 * before execute().
 */
public final class CallActionCommandFactory implements DependencyFactory<CallActionCommand> {

    private final DependencySource<Observers> statsHolderProvider;
    private final DependencySource<CallOperations> callTrackerProvider;
    private final DependencySource<CallFeedbackHandler> feedbackHandlerProvider;
    private final DependencySource<CallIntentFactorySelector> intentFactorySelectorProvider;
    private final DependencySource<PhoneSimExtraKeys> intentUtilsProvider;

    /**
     * The constructor is private, so create() is the only way to build this factory.
     */
    private CallActionCommandFactory(DependencySource<Observers> provider, DependencySource<CallOperations> provider2, DependencySource<CallFeedbackHandler> provider3, DependencySource<CallIntentFactorySelector> provider4, DependencySource<PhoneSimExtraKeys> provider5) {
        this.statsHolderProvider = provider;
        this.callTrackerProvider = provider2;
        this.feedbackHandlerProvider = provider3;
        this.intentFactorySelectorProvider = provider4;
        this.intentUtilsProvider = provider5;
    }

    public static CallActionCommandFactory create(DependencySource<Observers> provider, DependencySource<CallOperations> provider2, DependencySource<CallFeedbackHandler> provider3, DependencySource<CallIntentFactorySelector> provider4, DependencySource<PhoneSimExtraKeys> provider5) {
        return new CallActionCommandFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final CallActionCommand get() {
        return new CallActionCommand(this.statsHolderProvider.get(), this.callTrackerProvider.get(), this.feedbackHandlerProvider.get(), this.intentFactorySelectorProvider.get(), this.intentUtilsProvider.get());
    }
}
