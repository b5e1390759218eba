package unnamed;

/**
 * Receives the fetched VoipConfig; VoipConfigInteractor calls it after each successful sync.
 */
public interface SoundsAndFiltersListener extends ValueCallback<VoipConfig> {

}
