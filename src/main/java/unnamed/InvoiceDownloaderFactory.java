package unnamed;

import android.content.Context;

import com.elrefen.networking.http.Http;

/**
 * Builds a new FileDownloader on every get call, taking each of the eight dependencies from its
 * provider at that moment, so nothing is cached here.
 */
public final class InvoiceDownloaderFactory implements mdq<FileDownloader> {

  private final mlg<Context> contextProvider;
  private final mlg<TaskRunner> jobDispatcherProvider;
  private final mlg<DownloadRequestFactory> downloadRequestProvider;
  private final mlg<Http.HttpRequestFactory> httpRequestFactoryProvider;
  private final mlg<FileUtils2> invoiceStoreProvider;
  private final mlg<CookieBridge> sessionStoreProvider;
  private final mlg<AndroidDeviceInfo> webLinkResolverProvider;
  private final mlg<Clock> pdfStorageProvider;

  /**
   * Private; instances are made only through create.
   */
  private InvoiceDownloaderFactory(mlg<Context> contextProvider,
      mlg<TaskRunner> jobDispatcherProvider,
      mlg<DownloadRequestFactory> downloadRequestProvider,
      mlg<Http.HttpRequestFactory> httpRequestFactoryProvider,
      mlg<FileUtils2> invoiceStoreProvider, mlg<CookieBridge> sessionStoreProvider,
      mlg<AndroidDeviceInfo> webLinkResolverProvider,
      mlg<Clock> pdfStorageProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.downloadRequestProvider = downloadRequestProvider;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
    this.invoiceStoreProvider = invoiceStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.webLinkResolverProvider = webLinkResolverProvider;
    this.pdfStorageProvider = pdfStorageProvider;
  }

  public static InvoiceDownloaderFactory create(mlg<Context> contextProvider,
      mlg<TaskRunner> jobDispatcherProvider,
      mlg<DownloadRequestFactory> downloadRequestProvider,
      mlg<Http.HttpRequestFactory> httpRequestFactoryProvider,
      mlg<FileUtils2> invoiceStoreProvider, mlg<CookieBridge> sessionStoreProvider,
      mlg<AndroidDeviceInfo> webLinkResolverProvider,
      mlg<Clock> pdfStorageProvider) {
    return new InvoiceDownloaderFactory(contextProvider, jobDispatcherProvider,
        downloadRequestProvider, httpRequestFactoryProvider, invoiceStoreProvider,
        sessionStoreProvider, webLinkResolverProvider, pdfStorageProvider);
  }

  @Override public final FileDownloader get() {
    // Arguments must stay in this order, the order of the FileDownloader constructor; each
    // provider is passed at the position of its type, whatever its field is called.
    return new FileDownloader(contextProvider.get(),
        jobDispatcherProvider.get(),
        downloadRequestProvider.get(),
        httpRequestFactoryProvider.get(),
        invoiceStoreProvider.get(),
        sessionStoreProvider.get(),
        webLinkResolverProvider.get(),
        pdfStorageProvider.get());
  }
}
