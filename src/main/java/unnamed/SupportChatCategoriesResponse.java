package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** The topics a support chat can be started about. */
public final class SupportChatCategoriesResponse {
    @SerializedName("categories")
    public List<Category> categories = Collections.emptyList();

    public static final class Category {
        @SerializedName("key")
        public String key;
        @SerializedName("text")
        public String text;
        @SerializedName("imageUrl")
        public String imageUrl;
    }
}
