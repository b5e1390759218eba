package unnamed;

import java.util.List;

/**
 * What the legacy ticket flow has learnt so far: the category chosen (null until one is picked),
 * whether the feature is on and the categories offered (each null until the server has told).
 */
public final class LegacyTicketingStorage {
    public Integer legacyCategorySelected;
    public Boolean canOpenLegacyTicket;
    public List<LegacyTicketCategoryData> legacyTicketingCategories;
}
