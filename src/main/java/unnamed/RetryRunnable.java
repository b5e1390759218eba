package unnamed;

import com.elrefen.commons.log.Logger;
import io.reactivex.ObservableEmitter;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "run"})
final class RetryRunnable implements Runnable {
   final String supportedVersion;
   final ObservableEmitter emitter;
   final int retryCount;
   final ContentRepository repository;
   final ContentData cache;
   final long backoff;

   @Override
   public final void run() {
      ContentRepository.access$getCompanion();
      Logger.d("ContentRepository", "Retry to fetch Explore content from API: retry=" + (this.retryCount + 1) + ", backoff=" + this.backoff);
      ContentRepository.access$fetchApi(this.repository, this.emitter, this.cache, this.supportedVersion, this.retryCount + 1);
   }

   RetryRunnable(ContentRepository repository, int retryCount, long backoff, ObservableEmitter emitter, ContentData cache, String supportedVersion) {
      this.repository = repository;
      this.retryCount = retryCount;
      this.backoff = backoff;
      this.emitter = emitter;
      this.cache = cache;
      this.supportedVersion = supportedVersion;
   }
}
