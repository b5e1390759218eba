package unnamed;

/**
 * A suggestion of the TEXT type: a sentence the user can say.
 */
public class DiscoverabilityTextData extends DiscoverabilityElementData {
}
