package unnamed;

public final class PendingSlidesLoader extends BaseDeferredTask implements PendingSlidesSource {
    private final WalkthroughRepository repository;

    public PendingSlidesLoader(ExecutionContext executionContext, DeferredFactory deferredFactory, WalkthroughRepository repository) {
        super(executionContext, deferredFactory);
        this.repository = repository;
    }

    /**
     * BaseDeferredTask resolves start() with this value: the repository's slides, empty when none
     * are pending.
     */
    @Override
    public final Object computeResult() {
        return this.repository.getSlides();
    }
}
