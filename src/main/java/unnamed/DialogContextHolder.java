package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The channel data of the user's own messages: the dialog context the bot handed back last,
 * sent again with the next message (DialogContextSetter fills it).
 */
public class DialogContextHolder extends BaseResponse {
    @SerializedName("dialogContext")
    public List dialogContext;

    public DialogContextHolder(char unused) {
    }
}
