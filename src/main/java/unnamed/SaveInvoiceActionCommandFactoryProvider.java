package unnamed;

import android.content.Context;

/**
 * Builds a new SaveInvoiceActionCommandFactory on every get call, taking the context, SaveInvoice
 * and FileDownloadUseCase from their providers.
 */
public final class SaveInvoiceActionCommandFactoryProvider implements mdq<SaveInvoiceActionCommandFactory> {

  private final mlg<Context> contextProvider;
  private final mlg<SaveInvoice> saveInvoiceProvider;
  private final mlg<FileDownloadUseCase> downloadProvider;

  private SaveInvoiceActionCommandFactoryProvider(mlg<Context> contextProvider,
      mlg<SaveInvoice> saveInvoiceProvider,
      mlg<FileDownloadUseCase> downloadProvider) {
    this.contextProvider = contextProvider;
    this.saveInvoiceProvider = saveInvoiceProvider;
    this.downloadProvider = downloadProvider;
  }

  public static SaveInvoiceActionCommandFactoryProvider create(mlg<Context> contextProvider,
      mlg<SaveInvoice> saveInvoiceProvider,
      mlg<FileDownloadUseCase> downloadProvider) {
    return new SaveInvoiceActionCommandFactoryProvider(contextProvider, saveInvoiceProvider,
        downloadProvider);
  }

  @Override public final SaveInvoiceActionCommandFactory get() {
    // Order is context, saveInvoice, download, as the factory constructor expects.
    return new SaveInvoiceActionCommandFactory(contextProvider.get(),
        saveInvoiceProvider.get(),
        downloadProvider.get());
  }
}
