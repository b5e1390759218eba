package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
    mv = {1, 1, 13},
    d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t",
    d2 = {"Lcom/elrefen/transfer/storage/TransferStorage;", "", "storage", "Lcom/elrefen/commons/util/persistence/SharedPreferencesKeyValueStorage;", "(Lcom/elrefen/commons/util/persistence/SharedPreferencesKeyValueStorage;)V", "markTooltipAsShown", "", "shouldShowTooltip", "", "transfer_release"}
)
public final class TransferStorage {
   final SharedPreferencesKeyValueStorage storage;

   public TransferStorage(SharedPreferencesKeyValueStorage storage) {
      Intrinsics.checkParameterIsNotNull(storage, "storage");
      this.storage = storage;
   }

   public final boolean shouldShowTooltip() {
      return !this.storage.getBoolean(TOOLTIP_SHOWN, false);
   }

   public final void markTooltipAsShown() {
      this.storage.putBoolean(TOOLTIP_SHOWN, true);
   }

   private static final Constant TOOLTIP_SHOWN = new Constant("transferBalanceTooltipShown");
}
