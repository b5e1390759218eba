/*
 * Copies cookies held by WebCookiesRepository into the WebView cookie store and offers clearing
 * and lookup on it. loadCookies reads the internal and external cookies and derives an
 * installation-id cookie from the internal one's domain and the device id. It then writes each
 * present cookie through writeCookie, which syncs after every write. clearCookies removes all
 * cookies, then syncs.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import java.util.Optional;

public final class CookieBridge {
  private final CookieSyncManager cookieSyncManager;

  private final CookieManager cookieManager;

  private final WebCookiesRepository settingsStore;

  public CookieBridge(WebCookiesRepository settingsStore, Context context) {
    this.settingsStore = settingsStore;
    this.cookieSyncManager = CookieSyncManager.createInstance(context);
    this.cookieManager = CookieManager.getInstance();
  }

  public final void loadCookies() {
    this.cookieManager.setAcceptCookie(true);
    WebCookiesRepository settingsStore = this.settingsStore;
    Cookie internalCookie = (Cookie) settingsStore.getCookie("cookie_").orElse(null);
    Cookie externalCookie = (Cookie) settingsStore.getCookie("cookie_external_").orElse(null);
    // The installation id cookie reuses the internal cookie's domain
    Cookie installationIdCookie = internalCookie != null
        ? new Cookie(internalCookie.domain, "installation-id",
            settingsStore.systemInformationProvider.getUniqueDeviceId())
        : null;
    // A missing internal cookie leaves the installation-id cookie null, so only the external one,
    // if present, is written.
    WebCookies cookies = new WebCookies(internalCookie, externalCookie, installationIdCookie);
    Optional<Cookie> internalToWrite = Optional.ofNullable(cookies.internalCookie);
    internalToWrite.ifPresent(this::writeCookie);
    Optional<Cookie> externalToWrite = Optional.ofNullable(cookies.externalCookie);
    externalToWrite.ifPresent(this::writeCookie);
    Optional<Cookie> installationToWrite = Optional.ofNullable(cookies.installationIdCookie);
    installationToWrite.ifPresent(this::writeCookie);
  }

  public final void clearCookies() {
    this.cookieManager.removeAllCookie();
    this.cookieSyncManager.sync();
  }

  public final String getCookie(String url) {
    return this.cookieManager.getCookie(url);
  }

  private void writeCookie(Cookie cookie) {
    String domain = cookie.domain;

    // A leading dot is stripped, so ".example.com" becomes "example.com", used both as the URL
    // argument and the domain attribute.
    if (domain.startsWith(".")) {
      domain = domain.substring(1);
    }

    // A null name becomes "sid" and a null value an empty string, giving for example "sid=;
    // domain=example.com; path=/; version=1".
    this.cookieManager.setCookie(
        domain,
        Optional.ofNullable(cookie.name).orElse("sid") + '=' + Optional.ofNullable(cookie.value).orElse(
            "") + "; domain=" + domain + "; path=/; version=1");
    this.cookieSyncManager.sync();
  }

}
