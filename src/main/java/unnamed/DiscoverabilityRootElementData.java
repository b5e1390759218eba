package unnamed;

import java.util.List;

/**
 * The top level of the bot's discoverability answer: its elements in the bot's order.
 */
public class DiscoverabilityRootElementData {
    public final List<DiscoverabilityElementData> elements;

    public DiscoverabilityRootElementData(List<DiscoverabilityElementData> elements) {
        this.elements = elements;
    }
}
