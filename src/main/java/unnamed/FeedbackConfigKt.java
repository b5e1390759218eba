package unnamed;

import java.util.concurrent.TimeUnit;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\b\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\"\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0011\u0010\b\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u0007\"\u000e\u0010\n\u001a\u00020\u0005X\u0086T\u00a2\u0006\u0002\n\0\"\u0011\u0010\u000b\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0003\u00a8\u0006\r", d2 = {"APN_LITE_FEEDBACK_FREQUENCY", "", "getAPN_LITE_FEEDBACK_FREQUENCY", "()J", "CONNECTION_RECOVERY_WAITING_TIME", "", "getCONNECTION_RECOVERY_WAITING_TIME", "()I", "FEEDBACK_DURATION", "getFEEDBACK_DURATION", "MAX_FEEDBACK_LINES", "SIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY", "getSIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY", "connectivity-diagnostics_movistarARRelease"})
public final class FeedbackConfigKt {
    private static final long APN_LITE_FEEDBACK_FREQUENCY = TimeUnit.DAYS.toMillis(7L);
    private static final int CONNECTION_RECOVERY_WAITING_TIME = (int)TimeUnit.SECONDS.toMillis(7L);
    private static final int FEEDBACK_DURATION = (int)TimeUnit.SECONDS.toMillis(15L);
    private static final long SIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY = TimeUnit.DAYS.toMillis(30L);
    
    public static final long getAPN_LITE_FEEDBACK_FREQUENCY() {
        return APN_LITE_FEEDBACK_FREQUENCY;
    }
    
    public static final int getCONNECTION_RECOVERY_WAITING_TIME() {
        return CONNECTION_RECOVERY_WAITING_TIME;
    }
    
    public static final int getFEEDBACK_DURATION() {
        return FEEDBACK_DURATION;
    }
    
    public static final long getSIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY() {
        return SIM_IN_SLOT_TWO_FEEDBACK_FREQUENCY;
    }
}
