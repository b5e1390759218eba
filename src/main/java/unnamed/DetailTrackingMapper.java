package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "", "Lcom/elrefen/explore/explore/usecase/TrackingInfo;", "moduleIndex", "", "module", "Lcom/elrefen/explore/explore/repository/ModuleData;", "invoke"})
public final class DetailTrackingMapper extends Lambda implements Function2 {
   final GetExploreDetailTracking capturedTracking;
   final String capturedType;
   final String capturedId;

   // Builds tracking info for every card of the module whose action opens the detail with the given type and id.
   @Override
   public final Object invoke(Object moduleIndexValue, Object moduleValue) {
      int moduleIndex = ((Number) moduleIndexValue).intValue();
      ModuleData module = (ModuleData) moduleValue;
      Intrinsics.checkParameterIsNotNull(module, "module");
      GetExploreDetailTracking tracking = this.capturedTracking;
      String type = this.capturedType;
      String id = this.capturedId;
      ModuleContext moduleContext = ModuleContextBuilder.build(module, moduleIndex);
      List cards;
      if (module instanceof ModuleData.BannerData) {
         cards = CollectionsKt.listOf(((ModuleData.BannerData) module).imageCard);
      } else if (module instanceof ModuleData.CarouselData) {
         cards = ((ModuleData.CarouselData) module).getItems();
      } else if (module instanceof ModuleData.TariffListModuleData) {
         cards = ((ModuleData.TariffListModuleData) module).tariffs;
      } else if (Intrinsics.areEqual(module, ModuleData.EmptyModuleData.INSTANCE)) {
         cards = CollectionsKt.emptyList();
      } else {
         if (!Intrinsics.areEqual(module, ModuleData.ContentEndData.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }
         cards = CollectionsKt.emptyList();
      }

      Iterable cardItems = (Iterable) cards;
      Collection destination = (Collection)(new ArrayList());
      int index = 0;
      for (Object item : cardItems) {
         int position = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         CardData card = (CardData) item;
         ActionData action = card.getActionData();
         ActionData.DetailActionData detailAction;
         boolean isDetailAction;
         if (action instanceof ActionData.DetailActionData
                 && Intrinsics.areEqual((detailAction = (ActionData.DetailActionData) action).type, type) && Intrinsics.areEqual(detailAction.id, id)) {
            isDetailAction = true;
         } else {
            isDetailAction = false;
         }

         TrackingInfo trackingInfo;
         if (isDetailAction) {
            trackingInfo = tracking.exploreTrackingBuilder.buildCardTracking(card, position, moduleContext);
         } else {
            trackingInfo = null;
         }

         if (trackingInfo != null) {
            destination.add(trackingInfo);
         }
         index = position;
      }

      return (List) destination;
   }

   public DetailTrackingMapper(GetExploreDetailTracking tracking, String type, String id) {
      super(2);
      this.capturedTracking = tracking;
      this.capturedType = type;
      this.capturedId = id;
   }
}
