package unnamed;

/** Whether the pending tasks are still to be shown (set by MarkShouldShowPendingTask's users). */
public final class PendingTaskState {
    public boolean shouldShow;
}
