package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "emitter", "Lio/reactivex/SingleEmitter;", "Lcom/elrefen/explore/detail/repository/DetailData;", "kotlin.jvm.PlatformType", "subscribe"})
public final class DetailCacheSubscriber implements SingleOnSubscribe<DetailData> {
   final DetailRepository capturedRepository;
   final String capturedType;
   final String capturedId;

   // Emits the cached detail if there is one, otherwise asks the API.
   @Override
   public final void subscribe(SingleEmitter<DetailData> emitter) {
      Intrinsics.checkParameterIsNotNull(emitter, "emitter");
      ExploreDetailCache cache = DetailRepository.getCache(this.capturedRepository);
      String type = this.capturedType;
      String id = this.capturedId;
      ExploreDetailCacheKey key = new ExploreDetailCacheKey(type, id);
      DetailData data = cache.details.get(key);
      if (data != null) {
         DetailRepository.emitFromCache(emitter, data);
         return;
      }
      DetailRepository.processApi(this.capturedRepository, emitter, this.capturedType, this.capturedId);
   }

   public DetailCacheSubscriber(DetailRepository repository, String type, String id) {
      this.capturedRepository = repository;
      this.capturedType = type;
      this.capturedId = id;
   }
}
