/*
 * Fetches user status from a UserStatusRepository. invoke wraps the repository's subscribe logic
 * in Single.create and then applies schedulers. The fetch itself runs on the io scheduler, and
 * results arrive on the computation scheduler.
 */
package unnamed;

import com.elrefen.explore.userstatus.repository.UserStatusData;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserStatusImpl implements GetUserStatus {
  private final UserStatusRepository userStatusRepository;

  public GetUserStatusImpl(UserStatusRepository userStatusRepository) {
    Intrinsics.checkParameterIsNotNull(userStatusRepository, "userStatusRepository");
    this.userStatusRepository = userStatusRepository;
  }

  @Override
  public Single<UserStatusData> invoke() {
    UserStatusRepository userStatusRepository = this.userStatusRepository;
    // Single.create runs the subscribe callback on each subscription, so every subscriber starts
    // its own fetch and nothing runs until someone subscribes.
    Single<UserStatusData> single = Single.create((SingleOnSubscribe<UserStatusData>) new UserStatusRepository.UserStatusOnSubscribe(userStatusRepository));
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026tusDataError) }\n        }");
    // Fetch on the io scheduler, deliver on the computation scheduler
    Single<UserStatusData> scheduled = single.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
    Intrinsics.checkExpressionValueIsNotNull(scheduled, "userStatusRepository.get\u2026Schedulers.computation())");
    return scheduled;
  }
}
