/*
 * Singleton GetUserStatus whose Single never emits a value or an error.
 */
package unnamed;

import com.elrefen.explore.userstatus.repository.UserStatusData;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpGetUserStatus implements GetUserStatus {
  public static final NoOpGetUserStatus INSTANCE = new NoOpGetUserStatus();

  private NoOpGetUserStatus() {
  }

  @Override
  public Single<UserStatusData> invoke() {
    // Subscribers to Single.never() wait indefinitely, so nothing downstream ever receives status
    // data from this source.
    Single<UserStatusData> never = Single.never();
    Intrinsics.checkExpressionValueIsNotNull(never, "Single.never()");
    return never;
  }
}
