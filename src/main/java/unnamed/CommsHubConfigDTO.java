package unnamed;

/** The session's comms hub settings, kept as the server sends them for the comms hub's own store. */
public final class CommsHubConfigDTO {
}
