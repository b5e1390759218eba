package unnamed;

/**
 * The support chat's data source that SupportChatRepository is built with.
 */
public interface SupportChatDataProvider {
}
