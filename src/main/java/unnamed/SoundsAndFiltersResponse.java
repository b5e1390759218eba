/*
 * Gson model of the sounds-and-filters response. The list starts empty, so a body without
 * "filters" leaves it empty instead of null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SoundsAndFiltersResponse {

    @SerializedName("filters") public List<VoiceFilter> filters;

    public SoundsAndFiltersResponse() {
        filters = new ArrayList<>();
    }
}
