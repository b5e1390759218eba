package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ-\u0010\t\u001a\u001e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\f`\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/support/legacyticketing/domain/CreateLegacyTicket;", "", "repository", "Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository;", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "getDeviceModel", "Lcom/elrefen/android/GetDeviceModel;", "(Lcom/elrefen/support/legacyticketing/data/LegacyTicketingRepository;Lcom/elrefen/deferred/DeferredFactory;Lcom/elrefen/android/GetDeviceModel;)V", "invoke", "Lcom/elrefen/deferred/Promise;", "", "Lcom/elrefen/support/legacyticketing/domain/LegacyTicketingError;", "Lcom/elrefen/deferred/CompletablePromise;", "description", "", "support_acmeARRelease"})
public final class CreateLegacyTicket {
   private final LegacyTicketingRepository repository;
   private final DeferredFactory deferredFactory;
   private final GetDeviceModel getDeviceModel;

   public CreateLegacyTicket(LegacyTicketingRepository repository, DeferredFactory deferredFactory, GetDeviceModel getDeviceModel) {
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
      Intrinsics.checkParameterIsNotNull(getDeviceModel, "getDeviceModel");
      this.repository = repository;
      this.deferredFactory = deferredFactory;
      this.getDeviceModel = getDeviceModel;
   }

   public final Promise<Unit, LegacyTicketingError, Unit> invoke(String description) {
      Intrinsics.checkParameterIsNotNull(description, "description");
      Integer categorySelected = this.repository.storage.legacyCategorySelected;
      return (Promise<Unit, LegacyTicketingError, Unit>)(categorySelected == null ? DeferredBinder.rejected(this.deferredFactory, LegacyTicketingError.CategoryNotSelectedError) : this.repository.createLegacyTicket(categorySelected.intValue(), description, GetDeviceModel.invoke()));
   }
}
