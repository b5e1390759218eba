/*
 * Adapts a two-method callback to the platform MenuItem.OnActionExpandListener, forwarding each
 * expand and collapse event together with its boolean result.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandHelper {

    @Deprecated
    public interface ActionExpandCallback {
        boolean onCollapse();

        boolean onExpand();
    }

    @Deprecated
    public static MenuItem setOnActionExpandListener(final MenuItem menuItem, final ActionExpandCallback actionExpandCallback) {
        // Returns whatever setOnActionExpandListener returns, so callers can keep chaining calls
        // on the menu item.
        return menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return actionExpandCallback.onExpand();
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return actionExpandCallback.onCollapse();
            }
        });
    }
}
