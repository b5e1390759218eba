package unnamed;

/**
 * What the phone book list words a book's last upload time with ("now", "yesterday"): its
 * resources, and the clock that ContactsPresenterFactory hands it.
 */
public final class LastUpdatedFormatter {
    public final ResourceWrapper resourceProvider;
    final Clock clock;

    public LastUpdatedFormatter(ResourceWrapper resourceProvider, Clock clock) {
        this.resourceProvider = resourceProvider;
        this.clock = clock;
    }
}
