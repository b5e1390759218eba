package unnamed;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The values of promises joined with DeferredManager.when, in the order the promises were given. */
public final class MultipleResults implements Iterable<MultipleResults.OneResult> {
    /** The value one of the joined promises resolved with. */
    public static final class OneResult {
        public final int index;
        public final Promise promise;
        public final Object result;

        public OneResult(int index, Promise promise, Object result) {
            this.index = index;
            this.promise = promise;
            this.result = result;
        }
    }

    private final List<OneResult> results;

    public MultipleResults(List<OneResult> results) {
        this.results = new ArrayList<>(results);
    }

    public OneResult get(int index) {
        return results.get(index);
    }

    public int size() {
        return results.size();
    }

    @Override
    public Iterator<OneResult> iterator() {
        return results.iterator();
    }
}
