package unnamed;

/**
 * A suggestion the user can tap (every suggestion type but TEXT).
 */
public class DiscoverabilitySuggestionData extends DiscoverabilityElementData {
}
