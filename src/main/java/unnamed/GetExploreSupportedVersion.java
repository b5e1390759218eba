package unnamed;

/** The explore content version this app asks the service for. */
public interface GetExploreSupportedVersion {
    String invoke();
}
