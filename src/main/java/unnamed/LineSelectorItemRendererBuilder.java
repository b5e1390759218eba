/*
 * Chooses which renderer draws each line selector item. The three renderers are registered as
 * prototypes with the renderers library's RendererBuilder, and getPrototypeClass maps each item's
 * concrete type to the matching renderer class.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class LineSelectorItemRendererBuilder extends RendererBuilder {
   public LineSelectorItemRendererBuilder(final DescriptionItemRenderer descriptionItemRenderer, final NumberItemRenderer numberItemRenderer, final FooterItemRenderer footerItemRenderer) {
      // The arguments reach the prototype list before the null checks below, because the
      // superclass call must come first.
      super((Collection)CollectionsKt.listOf(new ParentAwareBinding[]{(ParentAwareBinding)descriptionItemRenderer, (ParentAwareBinding)numberItemRenderer, (ParentAwareBinding)footerItemRenderer}));
      Intrinsics.checkNotNullParameter(descriptionItemRenderer, "descriptionItemRenderer");
      Intrinsics.checkNotNullParameter(numberItemRenderer, "numberItemRenderer");
      Intrinsics.checkNotNullParameter(footerItemRenderer, "footerItemRenderer");
   }

   @Override
   public final Class getPrototypeClass(Object content) {
      IpCommsLineSelectorItemsViewModels item = (IpCommsLineSelectorItemsViewModels)content;
      Intrinsics.checkNotNullParameter(item, "content");
      if (item instanceof DescriptionItem) {
         return DescriptionItemRenderer.class;
      } else if (item instanceof NumberItem) {
         return NumberItemRenderer.class;
      } else {
         // Any other item type yields null, so no prototype is chosen for it.
         return item instanceof FooterItem ? FooterItemRenderer.class : null;
      }
   }
}
