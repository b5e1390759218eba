package com.elrefen.support.chat.data;

import unnamed.Metadata;


@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0007\b\u0086\u0001\u0018\0 \u00072\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\b", d2 = {"Lcom/elrefen/support/chat/data/SupportFeatureStatusData;", "", "(Ljava/lang/String;I)V", "ON", "NOT_AVAILABLE", "OUT_OF_HOURS", "DISABLED", "Companion", "support_movistarARRelease"})
public enum SupportFeatureStatusData {
    ON,
    NOT_AVAILABLE,
    OUT_OF_HOURS,
    DISABLED;
    
    public static final FeatureStatusCompanion Companion = new FeatureStatusCompanion();
    public static final String FEATURE_DISABLED = "DISABLED";
    public static final String FEATURE_IN_MAINTENANCE = "MAINTENANCE";
    public static final String FEATURE_NOT_AVAILABLE = "UNAVAILABLE";
    public static final String FEATURE_ON = "ON";
    public static final String FEATURE_OUT_OF_HOURS = "OOH";

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/elrefen/support/chat/data/SupportFeatureStatusData$Companion;", "", "()V", "FEATURE_DISABLED", "", "FEATURE_IN_MAINTENANCE", "FEATURE_NOT_AVAILABLE", "FEATURE_ON", "FEATURE_OUT_OF_HOURS", "support_movistarARRelease"})
    public static final class FeatureStatusCompanion {
        private FeatureStatusCompanion() {
        }
    }
}
