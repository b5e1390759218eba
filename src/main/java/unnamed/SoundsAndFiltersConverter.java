/*
 * Turns the API response into a VoiceCallFilterList by copying each VoiceFilter's fields one to
 * one into a VoiceCallFilterOption.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SoundsAndFiltersConverter {

    public final VoiceCallFilterList convert(SoundsAndFiltersResponse response) {

        List<VoiceCallFilterOption> filters = new ArrayList<>();
        // Response order is kept, so the pager shows filters in server order after the no-filter
        // entry; an empty response gives an empty list.
        for (VoiceFilter filter : response.filters) {
            filters.add(new VoiceCallFilterOption(
                    filter.id,
                    filter.name,
                    filter.imageUrl,
                    filter.bgColor,
                    filter.statsId));
        }
        return new VoiceCallFilterList(filters);
    }
}
