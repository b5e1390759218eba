package unnamed;

/** The network client that SdkSettings hands the SDK; nothing calls it. */
public interface NetworkClient {
}
