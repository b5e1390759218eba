/*
 * Builds a FileDownloader from eight injected providers. The static create method captures the
 * providers once. Each get call then asks every provider for its current value and passes the
 * values in a fixed order to the FileDownloader constructor. A new downloader is built per call,
 * and nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.networking.http.Http;

public final class InvoiceDownloaderFactory implements Factory<FileDownloader> {

  private final Provider<Context> contextProvider;
  private final Provider<TaskRunner> jobDispatcherProvider;
  private final Provider<DownloadRequestFactory> downloadRequestProvider;
  private final Provider<Http.HttpRequestFactory> httpRequestFactoryProvider;
  private final Provider<ContextUtils> invoiceStoreProvider;
  private final Provider<CookieBridge> sessionStoreProvider;
  private final Provider<AndroidDeviceInfo> webLinkResolverProvider;
  private final Provider<Clock> pdfStorageProvider;

  /**
   * Private, so instances come only through create; each field holds the provider passed in its
   * position.
   */
  private InvoiceDownloaderFactory(Provider<Context> contextProvider,
      Provider<TaskRunner> jobDispatcherProvider,
      Provider<DownloadRequestFactory> downloadRequestProvider,
      Provider<Http.HttpRequestFactory> httpRequestFactoryProvider,
      Provider<ContextUtils> invoiceStoreProvider, Provider<CookieBridge> sessionStoreProvider,
      Provider<AndroidDeviceInfo> webLinkResolverProvider,
      Provider<Clock> pdfStorageProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.downloadRequestProvider = downloadRequestProvider;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
    this.invoiceStoreProvider = invoiceStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.webLinkResolverProvider = webLinkResolverProvider;
    this.pdfStorageProvider = pdfStorageProvider;
  }

  public static InvoiceDownloaderFactory create(Provider<Context> contextProvider,
      Provider<TaskRunner> jobDispatcherProvider,
      Provider<DownloadRequestFactory> downloadRequestProvider,
      Provider<Http.HttpRequestFactory> httpRequestFactoryProvider,
      Provider<ContextUtils> invoiceStoreProvider, Provider<CookieBridge> sessionStoreProvider,
      Provider<AndroidDeviceInfo> webLinkResolverProvider,
      Provider<Clock> pdfStorageProvider) {
    return new InvoiceDownloaderFactory(contextProvider, jobDispatcherProvider,
        downloadRequestProvider, httpRequestFactoryProvider, invoiceStoreProvider,
        sessionStoreProvider, webLinkResolverProvider, pdfStorageProvider);
  }

  /**
   * Argument order follows the FileDownloader constructor's parameter order, so reordering fields
   * or create parameters must keep the positions aligned. Each provider's get is called exactly
   * once per call, left to right. Any reuse or scoping of the dependencies is decided by the
   * providers themselves, not by this method.
   */
  @Override public final FileDownloader get() {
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
