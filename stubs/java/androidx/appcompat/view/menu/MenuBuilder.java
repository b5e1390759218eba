// Stand-in for androidx.appcompat:appcompat's MenuBuilder (AAR only): the platform's own menu
// implementation, with appcompat's Callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    public MenuBuilder(Context context) {
        super(context);
    }

    public void setCallback(final Callback callback) {
        super.setCallback(callback == null ? null : new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return callback.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                callback.onMenuModeChange(MenuBuilder.this);
            }
        });
    }
}
