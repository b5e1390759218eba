package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0014H\u0096\u0002J.\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00120\n*\u00060\rj\u0002`\u000e2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0014H\u0002J$\u0010\u0019\u001a\u00020\u001a*\n\u0018\u00010\u001bj\u0004\u0018\u0001`\u001c2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0014H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\t\u001a\f\u0012\b\u0012\u00060\u000bj\u0002`\f0\n*\u00060\rj\u0002`\u000e8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001d", d2 = {"Lcom/elrefen/explore/detail/usecase/GetExploreDetailTracking;", "", "contentRepository", "Lcom/elrefen/explore/explore/repository/ContentRepository;", "exploreTrackingBuilder", "Lcom/elrefen/explore/tracking/ExploreTrackingBuilder;", "moduleContextBuilder", "Lcom/elrefen/explore/explore/usecase/ModuleContextBuilder;", "(Lcom/elrefen/explore/explore/repository/ContentRepository;Lcom/elrefen/explore/tracking/ExploreTrackingBuilder;Lcom/elrefen/explore/explore/usecase/ModuleContextBuilder;)V", "cards", "", "Lcom/elrefen/explore/explore/repository/CardData;", "Lcom/elrefen/explore/explore/usecase/Card;", "Lcom/elrefen/explore/explore/repository/ModuleData;", "Lcom/elrefen/explore/explore/usecase/Module;", "getCards", "(Lcom/elrefen/explore/explore/repository/ModuleData;)Ljava/util/List;", "invoke", "Lcom/elrefen/explore/explore/usecase/TrackingInfo;", "type", "", "id", "filterDetailCardsWithTracking", "moduleIndex", "", "isDetailActionWithTypeAndId", "", "Lcom/elrefen/explore/explore/repository/ActionData;", "Lcom/elrefen/explore/explore/usecase/Action;", "explore_exampleRelease"})
public final class GetExploreDetailTracking {
   public final ContentRepository contentRepository;
   public final ExploreTrackingBuilder exploreTrackingBuilder;
   final ModuleContextBuilder moduleContextBuilder;

   public GetExploreDetailTracking(ContentRepository contentRepository, ExploreTrackingBuilder exploreTrackingBuilder, ModuleContextBuilder moduleContextBuilder) {
      Intrinsics.checkParameterIsNotNull(contentRepository, "contentRepository");
      Intrinsics.checkParameterIsNotNull(exploreTrackingBuilder, "exploreTrackingBuilder");
      Intrinsics.checkParameterIsNotNull(moduleContextBuilder, "moduleContextBuilder");
      this.contentRepository = contentRepository;
      this.exploreTrackingBuilder = exploreTrackingBuilder;
      this.moduleContextBuilder = moduleContextBuilder;
   }
}
