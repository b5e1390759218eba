package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Sends the parts of the personal data that an edit marked modified; tag is the password that
 * confirms the change where one is asked for. A refusal of the values fails with a
 * ValidationException.
 */
public interface PersonalDataSaver {
    Promise<Void, Exception, Void> save(UserPersonalData data, String tag);
}
