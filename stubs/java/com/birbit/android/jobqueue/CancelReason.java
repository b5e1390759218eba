// Stand-in for android-priority-jobqueue's CancelReason (served as an AAR only): why onCancel ran.
package com.birbit.android.jobqueue;

public final class CancelReason {

    public static final int REACHED_RETRY_LIMIT = 1;
    public static final int CANCELLED_WHILE_RUNNING = 3;
    public static final int CANCELLED_VIA_SHOULD_RE_RUN = 6;

    private CancelReason() {
    }
}
