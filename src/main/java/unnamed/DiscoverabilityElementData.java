package unnamed;

/**
 * One element of the bot's discoverability answer (the help topics): a category of suggestions,
 * a suggestion or a text; DiscoverabilityElementTypeAdapter reads each as its own class.
 */
public abstract class DiscoverabilityElementData {
}
