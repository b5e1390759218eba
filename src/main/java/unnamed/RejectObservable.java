package unnamed;

/** The fail side of a chain, beside PromiseHandlers.Chain: maps a promise's failure to the next one's. */
public final class RejectObservable {
    private RejectObservable() {
    }

    public static final class Chain {
        private Chain() {
        }

        public interface Handler2<F, F_OUT> extends DeferredRejectHandler<F, F_OUT> {
        }
    }
}
