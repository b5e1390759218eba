package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The actions a bot activity suggests to the user.
 */
public class SuggestedActions {
    @SerializedName("actions") public List<DirectLineCardAction> actions = null;
}
