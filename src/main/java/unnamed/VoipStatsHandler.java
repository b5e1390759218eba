package unnamed;

/**
 * What the VoIP service is handed to look after its call statistics jobs.
 */
public interface VoipStatsHandler {
}
