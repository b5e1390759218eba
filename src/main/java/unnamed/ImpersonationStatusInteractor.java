package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
   d2 = {"Lcom/elrefen/messenger/impersonate/ioc/IsCurrentlyImpersonatingInteractor;", "Lcom/elrefen/messenger/impersonate/interactor/IsCurrentlyImpersonating;", "multiAccountRepository", "Lcom/elrefen/messenger/multiaccount/domain/MultiAccountRepository;", "(Lcom/elrefen/messenger/multiaccount/domain/MultiAccountRepository;)V", "getMultiAccountRepository", "()Lcom/elrefen/messenger/multiaccount/domain/MultiAccountRepository;", "execute", "", "app_brandARAllsdkRelease"}
)
public final class ImpersonationStatusInteractor implements ImpersonationStatus {
   private final ActiveAccountManager multiAccountRepository;

   public ImpersonationStatusInteractor(ActiveAccountManager multiAccountRepository) {
      Intrinsics.checkParameterIsNotNull(multiAccountRepository, "multiAccountRepository");
      this.multiAccountRepository = multiAccountRepository;
   }

   @Override
   public final boolean execute() {
      return this.multiAccountRepository.isStorageReady();
   }
}
