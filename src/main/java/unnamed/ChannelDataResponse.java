/*
 * Gson model of a channel data response: each private field is filled from the JSON key named in
 * its @SerializedName and read through a final getter. The error key is the capitalized "Error",
 * so a lowercase "error" key would not bind. Absent keys leave the objects and the list null and
 * hasMoreMessages false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelDataResponse extends BaseResponse {
    @SerializedName("intentResult")
    private IntentResult intentResult;
    @SerializedName("customData")
    private CustomData customData;
    @SerializedName("Error")
    private ErrorInfo error;
    @SerializedName("hasMoreMessages")
    private boolean hasMoreMessages;
    @SerializedName("dialogContext")
    private List<DialogContext> dialogContext;

    public final IntentResult getIntentResult() {
        return this.intentResult;
    }

    public final CustomData getCustomData() {
        return this.customData;
    }

    public final List<DialogContext> getDialogContext() {
        return this.dialogContext;
    }

    public final ErrorInfo getError() {
        return this.error;
    }

    public final boolean hasMoreMessages() {
        return this.hasMoreMessages;
    }
}
