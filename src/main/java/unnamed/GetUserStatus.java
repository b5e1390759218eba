/*
 * Supplies user status data to subscribers as an RxJava Single.
 */
package unnamed;

import com.elrefen.explore.userstatus.repository.UserStatusData;

import io.reactivex.Single;

public interface GetUserStatus {
  Single<UserStatusData> invoke();
}
