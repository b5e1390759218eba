package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The channel data of the user's own messages: the dialog context the bot handed back last,
 * sent again with the next message (DialogContextSetter fills it), with the request's own data.
 */
public class DialogContextHolder extends BaseResponse {
    @SerializedName("dialogContext")
    public List dialogContext;
    @SerializedName("status")
    public RequestStatus status;
    @SerializedName("version")
    public String version;
    @SerializedName("platform")
    public String platform;
    @SerializedName("debug")
    public boolean debug;
    @SerializedName("requestData")
    public RequestEnvelope requestData;
    @SerializedName("screen")
    public ScreenInfo screen;
    /** An IntentAction or a NotificationAction. */
    @SerializedName("action")
    public Object action;

    public DialogContextHolder(char unused) {
    }
}
