package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The content of a bot sign-in card: a text and the buttons that start the sign-in.
 */
public class SignInCardContent extends AttachmentContent {
    @SerializedName("text") public String text = null;

    @SerializedName("buttons") public List<DirectLineCardAction> buttons = null;
}
