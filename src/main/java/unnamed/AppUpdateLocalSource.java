/*
 * Declares asynchronous storage for update data, last check time and attempt count, where getters
 * can reject with a typed marker and setters and clears return promises without a value.
 */
package unnamed;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public interface AppUpdateLocalSource {

  Promise<AppUpdateData, NoUpdateData, Void> getUpdateData();

  Promise<Void, Void, Void> clearUpdateData();

  Promise<Void, Void, Void> clearCheckState();

  Promise<Long, LastCheckUnavailable, Void> getLastCheckTime();

  Promise<Integer, AttemptCountUnavailable, Void> getAttemptCount();

  Promise<Void, Void, Void> setLastCheckTime(long lastCheck);

  Promise<Void, Void, Void> setUpdateData(AppUpdateData updateData);

  Promise<Void, Void, Void> setAttemptCount(int versionCodeUpdate);
}
