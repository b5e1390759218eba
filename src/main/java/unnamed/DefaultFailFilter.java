package unnamed;

/** The fail filter that hands a promise's failure on unchanged. */
public final class DefaultFailFilter<F> implements DeferredRejectHandler<F, F> {
    @Override
    public F filterFail(F failure) {
        return failure;
    }
}
