package unnamed;

import io.reactivex.SingleEmitter;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Lcom/elrefen/explore/detail/network/ExploreDetailApiError;", "kotlin.jvm.PlatformType", "execute"})
final class ApiErrorHandler<T> implements ValueAction {
   final DetailRepository capturedRepository;
   final SingleEmitter capturedEmitter;

   @Override
   public final void execute(Object error) {
      DetailRepository.processApiError(this.capturedEmitter);
   }

   ApiErrorHandler(DetailRepository repository, SingleEmitter emitter) {
      this.capturedRepository = repository;
      this.capturedEmitter = emitter;
   }
}
