// Stand-in for androidx.work:work-runtime's WorkerParameters (not served as a jar): the id, input and
// attempt count of a run.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID mId;
    private final Data mInputData;
    private final int mRunAttemptCount;

    public WorkerParameters(UUID id, Data inputData, int runAttemptCount) {
        mId = id;
        mInputData = inputData;
        mRunAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return mId;
    }

    public Data getInputData() {
        return mInputData;
    }

    public int getRunAttemptCount() {
        return mRunAttemptCount;
    }
}
