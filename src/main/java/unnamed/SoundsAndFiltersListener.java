package unnamed;

/**
 * Receives the fetched VoipConfig (the mapped VoipCallConfig); VoipConfigInteractor calls it after each successful sync.
 */
public interface SoundsAndFiltersListener extends PromiseHandlers.ValueCallback<VoipCallConfig> {

}
