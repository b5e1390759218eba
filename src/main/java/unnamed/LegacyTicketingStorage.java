package unnamed;

/** What the legacy ticket flow has chosen so far: the category, null until one is picked. */
public final class LegacyTicketingStorage {
    public Integer legacyCategorySelected;
}
