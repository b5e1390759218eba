/*
 * Renderer builder that picks a binder class for each AccountRow subtype. Until enableMapping is
 * called, every row uses BasicRowBinder. After that, AccountItem, AddLineItem and LimitReachedItem
 * map to the avatar, toggle and action binders.
 */
package unnamed;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.HashMap;
import java.util.Map;

public final class RowBinderRouter extends RendererBuilder
{
   private final Map<Class<? extends AccountRow>, Class<? extends Renderer<? extends AccountRow>>> binderMap = new HashMap<>();
   private boolean mappingEnabled;

   @Override
   public final Class getPrototypeClass(Object accountRow) {
      AccountRow row = (AccountRow)accountRow;
      if(mappingEnabled)
      {
         // The lookup uses the exact runtime class, so an unmapped row type, including a subclass
         // of a mapped one, gets null.
         return this.binderMap.get(row.getClass());
      }
      else
      {
         return BasicRowBinder.class;
      }
   }

   public RowBinderRouter(AvatarRowBinder avatarRowBinder, BasicRowBinder basicRowBinder, ToggleRowBinder toggleRowBinder, ActionRowBinder actionRowBinder)
   {
      binderMap.put(AccountItem.class, AvatarRowBinder.class);
      binderMap.put(AddLineItem.class, ToggleRowBinder.class);
      binderMap.put(LimitReachedItem.class, ActionRowBinder.class);
      // All four binders are registered as prototypes, so each class that getPrototypeClass can
      // return has an instance to build from.
      withPrototype(avatarRowBinder);
      withPrototype(basicRowBinder);
      withPrototype(toggleRowBinder);
      withPrototype(actionRowBinder);
   }

   public final void enableMapping()
   {
      mappingEnabled = true;
   }
}
