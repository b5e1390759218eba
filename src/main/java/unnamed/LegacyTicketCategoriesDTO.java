package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** The categories a legacy ticket can be opened about, as the server sends them. */
public final class LegacyTicketCategoriesDTO {
    @SerializedName("categories")
    public List<LegacyTicketCategoryDTO> categories = Collections.emptyList();
}
