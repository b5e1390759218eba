package unnamed;

/** Hands a failure on unchanged, so a mapped promise keeps its source's error. */
public final class DefaultFailFilter implements DeferredRejectHandler<Exception, Exception> {
    @Override
    public Exception filterFail(Exception failure) {
        return failure;
    }
}
