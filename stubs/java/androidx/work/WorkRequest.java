// Stand-in for androidx.work:work-runtime's WorkRequest (not served as a jar): a worker class to run, with its
// input, constraints, initial delay and tags.
package androidx.work;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    private final UUID mId = UUID.randomUUID();
    final Class<? extends ListenableWorker> mWorkerClass;
    final Data mInputData;
    final Constraints mConstraints;
    final long mInitialDelayMillis;
    final Set<String> mTags;

    WorkRequest(Builder<?, ?> builder) {
        mWorkerClass = builder.mWorkerClass;
        mInputData = builder.mInputData;
        mConstraints = builder.mConstraints;
        mInitialDelayMillis = builder.mInitialDelayMillis;
        mTags = Collections.unmodifiableSet(new HashSet<>(builder.mTags));
    }

    public UUID getId() {
        return mId;
    }

    public Set<String> getTags() {
        return mTags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> mWorkerClass;
        Data mInputData = Data.EMPTY;
        Constraints mConstraints = new Constraints.Builder().build();
        long mInitialDelayMillis;
        final Set<String> mTags = new HashSet<>();

        Builder(Class<? extends ListenableWorker> workerClass) {
            mWorkerClass = workerClass;
            mTags.add(workerClass.getName());
        }

        abstract B getThis();

        public abstract W build();

        public final B setInputData(Data inputData) {
            mInputData = inputData;
            return getThis();
        }

        public final B setConstraints(Constraints constraints) {
            mConstraints = constraints;
            return getThis();
        }

        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            mInitialDelayMillis = timeUnit.toMillis(duration);
            return getThis();
        }

        public final B addTag(String tag) {
            mTags.add(tag);
            return getThis();
        }
    }
}
