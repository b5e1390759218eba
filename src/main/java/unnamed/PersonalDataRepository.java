package unnamed;

import com.elrefen.deferred.Promise;

/** Where the user's personal data comes from. */
public interface PersonalDataRepository {
    Promise<PersonalData2, Exception, Void> loadPersonalData();
}
