package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/mapper/ConversationPreviewDateFormatter;", "", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "relativeDateUtils", "Lcom/elrefen/commons/util/RelativeDateUtils;", "(Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/commons/util/RelativeDateUtils;)V", "format", "", "timestamp", "", "Companion", "app_movistarARAllsdkRelease"})
public final class ConversationPreviewDateFormatter {
    private final RelativeDateUtils relativeDateUtils;
    private final ResourceProvider resourceProvider;
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private static final String HOUR_MINUTES_DATE_PATTERN = "HH:mm";
    private static final String DAY_OF_WEEK_DATE_PATTERN = "EEEE";
    private static final String DAY_MONTH_DATE_PATTERN = "dd MMM";
    private static final String HOUR_MONTH_YEAR_DATE_PATTERN = "dd/MM/yy";

    public ConversationPreviewDateFormatter(ResourceProvider resourceProvider, RelativeDateUtils relativeDateUtils) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(relativeDateUtils, "relativeDateUtils");
        this.resourceProvider = resourceProvider;
        this.relativeDateUtils = relativeDateUtils;
    }

    public final String format(long j) {
        if (RelativeDateUtils.isToday(j)) {
            return RelativeDateUtils.getFormattedDate(j, HOUR_MINUTES_DATE_PATTERN);
        }
        if (RelativeDateUtils.isYesterday(j)) {
            String string = this.resourceProvider.getString(R.string.yesterday);
            Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getString(R.string.yesterday)");
            return string;
        } else if (RelativeDateUtils.isEightDaysBeforeFromNow(j)) {
            return RelativeDateUtils.getFormattedDate(j, DAY_OF_WEEK_DATE_PATTERN);
        } else {
            if (RelativeDateUtils.isCurrentYear(j)) {
                return RelativeDateUtils.getFormattedDate(j, DAY_MONTH_DATE_PATTERN);
            }
            return RelativeDateUtils.getFormattedDate(j, HOUR_MONTH_YEAR_DATE_PATTERN);
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/mapper/ConversationPreviewDateFormatter$Companion;", "", "()V", "DAY_MONTH_DATE_PATTERN", "", "DAY_OF_WEEK_DATE_PATTERN", "HOUR_MINUTES_DATE_PATTERN", "HOUR_MONTH_YEAR_DATE_PATTERN", "app_movistarARAllsdkRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
