/*
 * Dagger factory that supplies SaveInvoiceAction. Each get asks the adapter provider again and
 * returns that same adapter cast to the interface. Build it through create, because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class SaveInvoiceActionFactory implements Factory<SaveInvoiceAction> {
  private final ActionsModule module;

  private final Provider<SaveInvoiceActionAdapter> saveInvoiceActionAdapterProvider;

  private SaveInvoiceActionFactory(ActionsModule module,
      Provider<SaveInvoiceActionAdapter> saveInvoiceActionAdapterProvider) {
    this.module = module;
    this.saveInvoiceActionAdapterProvider = saveInvoiceActionAdapterProvider;
  }

  public static SaveInvoiceActionFactory create(ActionsModule module,
      Provider<SaveInvoiceActionAdapter> saveInvoiceActionAdapterProvider) {
    return new SaveInvoiceActionFactory(module, saveInvoiceActionAdapterProvider);
  }

  @Override
  public final SaveInvoiceAction get() {
    // Whether callers share one adapter depends on the provider passed to create.
    SaveInvoiceActionAdapter saveInvoiceActionAdapter = saveInvoiceActionAdapterProvider.get();
    // A null adapter throws here, before the Dagger null check is reached.
    Intrinsics.checkParameterIsNotNull(saveInvoiceActionAdapter, "saveInvoiceActionAdapter");
    return (SaveInvoiceAction) Preconditions.checkNotNull((SaveInvoiceAction) saveInvoiceActionAdapter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
