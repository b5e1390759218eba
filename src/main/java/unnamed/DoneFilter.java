package unnamed;

/** A chain handler by another name: maps a promise's result to the next one's. */
public interface DoneFilter<D, D_OUT> extends DeferredChainHandler<D, D_OUT> {

    final class Sync {
        private Sync() {
        }

        public interface Mapper<D, D_OUT> extends DoneFilter<D, D_OUT> {
        }
    }
}
