package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\n\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u0014\u0010\t\u001a\u00020\u00062\n\u0010\n\u001a\u00060\u000bj\u0002`\fH\u0016J\u0010\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\bH\u0016J \u0010\t\u001a\u00060\u000fj\u0002`\u0010*\u00060\u000fj\u0002`\u00102\n\u0010\n\u001a\u00060\u000bj\u0002`\fH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/explore/explore/storage/ExploreStorage;", "", "keyValueStorage", "Lcom/elrefen/commons/util/persistence/KeyValueStorage;", "(Lcom/elrefen/commons/util/persistence/KeyValueStorage;)V", "clear", "", "get", "Lcom/elrefen/explore/explore/storage/ContentDo;", "remove", "card", "Lcom/elrefen/explore/explore/network/CardDto;", "Lcom/elrefen/explore/explore/storage/CardDo;", "save", "content", "Lcom/elrefen/explore/explore/network/ModuleDto;", "Lcom/elrefen/explore/explore/storage/ModuleDo;", "explore_exampleRelease"})
public final class ExploreStorage {
   private final KeyValueStorage keyValueStorage;

   public final ContentResponse get() {
      ContentResponse content;
      try {
         content = (ContentResponse)this.keyValueStorage.getObject((SharedPreferenceKey)PreferenceKeys.exploreContentJson, ContentResponse.class);
      } catch (JsonSyntaxException e) {
         this.clear();
         content = (ContentResponse)null;
      }

      return content;
   }

   public final void save(ContentResponse content) {
      this.keyValueStorage.putObject((SharedPreferenceKey)PreferenceKeys.exploreContentJson, content);
   }

   public final void clear() {
      this.keyValueStorage.remove((SharedPreferenceKey)PreferenceKeys.exploreContentJson);
   }

   public static ModuleDto remove(ModuleDto module, CardDo card) {
      if (module instanceof ModuleDto.CarouselModuleDto.ProductCarouselDto) {
         ModuleDto.CarouselModuleDto.ProductCarouselDto product = (ModuleDto.CarouselModuleDto.ProductCarouselDto)module;
         Iterable items = (Iterable)product.items;
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = items.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            if (!Intrinsics.areEqual(element, card)) {
               filtered.add(element);
            }
         }

         return (ModuleDto)new ModuleDto.CarouselModuleDto.ProductCarouselDto(product.name, product.title, (List)filtered, product.links);
      } else if (module instanceof ModuleDto.CarouselModuleDto.MediaCarouselDto) {
         ModuleDto.CarouselModuleDto.MediaCarouselDto media = (ModuleDto.CarouselModuleDto.MediaCarouselDto)module;
         Iterable items = (Iterable)media.items;
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = items.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            if (!Intrinsics.areEqual(element, card)) {
               filtered.add(element);
            }
         }

         return (ModuleDto)new ModuleDto.CarouselModuleDto.MediaCarouselDto(media.name, media.title, (List)filtered, media.links);
      } else if (module instanceof ModuleDto.CarouselModuleDto.FeatureCarouselDto) {
         ModuleDto.CarouselModuleDto.FeatureCarouselDto feature = (ModuleDto.CarouselModuleDto.FeatureCarouselDto)module;
         Iterable items = (Iterable)feature.items;
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = items.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            if (!Intrinsics.areEqual(element, card)) {
               filtered.add(element);
            }
         }

         return (ModuleDto)new ModuleDto.CarouselModuleDto.FeatureCarouselDto(feature.name, feature.title, (List)filtered, feature.links);
      } else if (module instanceof ModuleDto.TariffListModuleDto) {
         ModuleDto.TariffListModuleDto tariffList = (ModuleDto.TariffListModuleDto)module;
         Iterable items = (Iterable)tariffList.tariffs;
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = items.iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            if (!Intrinsics.areEqual(element, card)) {
               filtered.add(element);
            }
         }

         return (ModuleDto)new ModuleDto.TariffListModuleDto(tariffList.name, tariffList.title, (List)filtered, tariffList.links);
      } else if (module instanceof ModuleDto.CardModuleDto) {
         ModuleDto.CardModuleDto cardModule = (ModuleDto.CardModuleDto)module;
         return !Intrinsics.areEqual(cardModule.imageCard, card) ? module : (ModuleDto)new ModuleDto.CardModuleDto(cardModule.name, null, cardModule.links);
      } else if (Intrinsics.areEqual(module, ModuleDto.EmptyModuleDto.INSTANCE)) {
         return module;
      } else if (Intrinsics.areEqual(module, ModuleDto.ContentEndDto.INSTANCE)) {
         return module;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public ExploreStorage(KeyValueStorage keyValueStorage) {
      super();
      this.keyValueStorage = keyValueStorage;
   }
}
