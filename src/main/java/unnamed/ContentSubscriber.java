package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "emitter", "Lio/reactivex/ObservableEmitter;", "Lcom/elrefen/explore/explore/repository/ContentData;", "kotlin.jvm.PlatformType", "subscribe"})
public final class ContentSubscriber<T> implements ObservableOnSubscribe<ContentData> {
   final ContentRepository repository;
   final String supportedVersion;

   public ContentSubscriber(ContentRepository repository, String supportedVersion) {
      this.repository = repository;
      this.supportedVersion = supportedVersion;
   }

   @Override
   public final void subscribe(ObservableEmitter<ContentData> emitter) {
      ContentData cache = ExploreMappersKt.toContentData(ContentRepository.access$getStorage$p(this.repository).get());
      ContentRepository.processCache(emitter, cache);
      ContentRepository.access$fetchApi$default(this.repository, emitter, cache, this.supportedVersion);
   }
}
