/*
 * Removes all WebView cookies, using the newer CookieManager calls or the older CookieSyncManager
 * path depending on platform level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public final class CookieClearer implements CookieCleaner {

  private final Context context;

  public CookieClearer(Context context) {
    this.context = context;
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void clear() {
    // API 22+ clears cookies directly; older versions need CookieSyncManager.
    if (Build.VERSION.SDK_INT >= 22) {
      CookieManager instance = CookieManager.getInstance();
      // Passing null asks for no completion callback; flush then writes the cookie store to
      // persistent storage.
      instance.removeAllCookies(null);
      instance.flush();
    } else {
      // The sync manager is created before CookieManager is used, and sync at the end pushes the
      // removal to storage.
      CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
      syncManager.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();
      syncManager.stopSync();
      syncManager.sync();
    }
  }
}
