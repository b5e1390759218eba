package unnamed;

import com.google.gson.annotations.SerializedName;


@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b"}, d2 = {"Lcom/elrefen/directline/model/channeldata/request/NotificationAuraCommand;", "Lcom/elrefen/directline/model/channeldata/request/AuraCommand;", "value", "", "(Ljava/lang/Object;)V", "getValue", "()Ljava/lang/Object;", "Companion", "assistant_movistarARRelease"})
public final class NotificationAuraCommand extends AuraCommand {
    @SerializedName("value")
    private final Object value;
    public static final Companion Companion = new Companion();
    public static String NOTIFICATION_TYPE = "notification";

    public NotificationAuraCommand(Object value) {
        super(NotificationAuraCommand.NOTIFICATION_TYPE);
        this.value = value;
    }
    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/elrefen/directline/model/channeldata/request/NotificationAuraCommand$Companion;", "", "()V", "NOTIFICATION_TYPE_VALUE", "", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {}
    }
}
