package unnamed;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "response", "Lcom/elrefen/explore/detail/network/ExploreDetailApiResponse;", "kotlin.jvm.PlatformType", "execute"})
final class ApiResponseHandler<T> implements ValueAction {
   final DetailRepository capturedRepository;
   final SingleEmitter capturedEmitter;
   final String capturedType;
   final String capturedId;

   @Override
   public final void execute(Object result) {
      ExploreDetailApiResponse response = (ExploreDetailApiResponse) result;
      DetailRepository repository = this.capturedRepository;
      SingleEmitter emitter = this.capturedEmitter;
      String type = this.capturedType;
      String id = this.capturedId;
      Intrinsics.checkExpressionValueIsNotNull(response, "response");
      DetailRepository.processApiSuccess(repository, emitter, type, id, response);
   }

   ApiResponseHandler(DetailRepository repository, SingleEmitter emitter, String type, String id) {
      this.capturedRepository = repository;
      this.capturedEmitter = emitter;
      this.capturedType = type;
      this.capturedId = id;
   }
}
