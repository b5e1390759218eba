package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Reads the voicemail configuration; the progress carries the locally stored value, if any,
 * while the remote one loads.
 */
public interface GetVoicemailConfig {
    Promise<VoicemailConfig, Exception, OptionalValue<VoicemailConfig>> execute();
}
