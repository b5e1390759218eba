package unnamed;

/** The logger that SdkSettings hands the SDK; nothing calls it. */
public interface SdkLogger {
}
