/*
 * Records the wanted state of menu items by id, pushes it onto an Android Menu and dispatches
 * selections to stored commands. Setters create entries lazily through getOrCreateItem, so state
 * can be set before any menu exists. applyToMenu copies the state over, and onOptionsItemSelected
 * runs the item's command.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MenuItemStateRegistry {
  /**
   * LinkedHashMap keeps items in the order each id was first touched, which is the order
   * applyToMenu applies them.
   */
  private Map<Integer, MenuItemState> items = new LinkedHashMap<>();

  public final void setVisible(int itemId, boolean visible) {
    getOrCreateItem(itemId).visible = visible;
  }

  public final void setEnabled(int itemId, boolean enabled) {
    getOrCreateItem(itemId).enabled = enabled;
  }

  public final void setIconId(int itemId, Integer iconId) {
    // Passing null resets the icon to empty, so applyToMenu then leaves the menu item's current
    // icon untouched.
    getOrCreateItem(itemId).iconId = Optional.ofNullable(iconId);
  }

  public final void setTitle(int itemId, String title) {
    getOrCreateItem(itemId).title = Optional.ofNullable(title);
  }

  public final void setCommand(int itemId, ActionCommand command) {
    getOrCreateItem(itemId).command = Optional.ofNullable(command);
  }

  public final void applyToMenu(Menu menu) {
    Iterator<MenuItemState> stateIterator = items.values().iterator();

    while(stateIterator.hasNext()) {
      MenuItemState state = stateIterator.next();
      MenuItem item = menu.findItem(state.id);
      // Ids with no matching item in this menu are skipped; title and icon only override when
      // present.
      if(item != null) {
         item.setVisible(state.visible);
         item.setEnabled(state.enabled);
         if(state.title.isPresent()) {
            item.setTitle(state.title.get());
         }

         if(state.iconId.isPresent()) {
            item.setIcon(state.iconId.get().intValue());
         }
      }
    }

  }

  public final boolean onOptionsItemSelected(MenuItem item) {
    MenuItemState state = items.get(Integer.valueOf(item.getItemId()));
    // Returning false lets the host handle unknown items and items without a command.
    if (state == null || !state.command.isPresent()) {
      return false;
    }

    ActionCommand command = state.command.get();
    command.execute();
    return true;
  }

  private MenuItemState getOrCreateItem(int itemId) {
    MenuItemState item = items.get(Integer.valueOf(itemId));
    if (item == null) {
      item = new MenuItemState(itemId);
      items.put(Integer.valueOf(itemId), item);
    }
    return item;
  }
}
