/*
 * Builds a SaveInvoiceActionCommandFactory from injected providers for its context, SaveInvoice
 * and FileDownloadUseCase, using the same create-then-get shape as the other factories here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class SaveInvoiceActionCommandFactoryProvider implements Factory<SaveInvoiceActionCommandFactory> {

  private final Provider<Context> contextProvider;
  private final Provider<SaveInvoice> saveInvoiceProvider;
  private final Provider<FileDownloadUseCase> downloadProvider;

  private SaveInvoiceActionCommandFactoryProvider(Provider<Context> contextProvider,
      Provider<SaveInvoice> saveInvoiceProvider,
      Provider<FileDownloadUseCase> downloadProvider) {
    this.contextProvider = contextProvider;
    this.saveInvoiceProvider = saveInvoiceProvider;
    this.downloadProvider = downloadProvider;
  }

  public static SaveInvoiceActionCommandFactoryProvider create(Provider<Context> contextProvider,
      Provider<SaveInvoice> saveInvoiceProvider,
      Provider<FileDownloadUseCase> downloadProvider) {
    return new SaveInvoiceActionCommandFactoryProvider(contextProvider, saveInvoiceProvider,
        downloadProvider);
  }

  /**
   * Each call fetches fresh values from all three providers and returns a new factory; the
   * argument order matches the constructor, which rejects null values through its parameter
   * checks.
   */
  @Override public final SaveInvoiceActionCommandFactory get() {
    return new SaveInvoiceActionCommandFactory(contextProvider.get(),
        saveInvoiceProvider.get(),
        downloadProvider.get());
  }
}
