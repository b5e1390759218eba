/*
 * Immutable holder of a required PendingTaskState. The constructor rejects null through the Kotlin
 * parameter check before it stores the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkShouldShowPendingTask {
    public final PendingTaskState pendingTaskState;

    public MarkShouldShowPendingTask(PendingTaskState pendingTaskState) {
        Intrinsics.checkParameterIsNotNull(pendingTaskState, "pendingTaskState");
        this.pendingTaskState = pendingTaskState;
    }
}
