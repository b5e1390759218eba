package unnamed;

import com.elrefen.deferred.Promise;

/** Where the user's personal data comes from. */
public interface PersonalDataRepository {
    Promise<UserPersonalData, Exception, Void> loadPersonalData();
}
