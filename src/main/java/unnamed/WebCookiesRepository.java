/*
 * Stores web cookies in SharedPreferences and reads them back by key prefix. save writes the
 * internal cookie under the prefix "cookie_" and the external one under "cookie_external_", both
 * through one editor that is applied once at the end; installationIdCookie is not written.
 * getCookie rebuilds a cookie from the keys for a prefix, taking the internal cookie's value from
 * the credentials holder instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

public final class WebCookiesRepository {

    private final SharedPreferences sharedPreferences;

    private final CredentialsHolder credentials;

    public final SystemInformationProvider systemInformationProvider;

    public WebCookiesRepository(
        SharedPreferences sharedPreferences,
        CredentialsHolder credentials,
        SystemInformationProvider systemInformationProvider
    ) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(systemInformationProvider, "systemInformationProvider");
        this.sharedPreferences = sharedPreferences;
        this.credentials = credentials;
        this.systemInformationProvider = systemInformationProvider;

    }

    /**
     * A null internal or external cookie is skipped, so its earlier stored keys remain as they
     * were.
     */
    public final void save(final WebCookies webCookies) {
        Intrinsics.checkParameterIsNotNull(webCookies, "webCookies");

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        OptionalKt.toOptional(webCookies.internalCookie).ifPresent(new Consumer<Cookie>() {
            public final void accept(Cookie cookie) {
                WebCookiesRepository repository = WebCookiesRepository.this;
                Intrinsics.checkExpressionValueIsNotNull(cookie, "cookie");
                Intrinsics.checkExpressionValueIsNotNull(editor, "this");
                WebCookiesRepository.saveCookie(repository, cookie, editor, "cookie_");
            }
        });
        OptionalKt.toOptional(webCookies.externalCookie).ifPresent(new Consumer<Cookie>() {
            public final void accept(Cookie cookie) {
                WebCookiesRepository repository = WebCookiesRepository.this;
                Intrinsics.checkExpressionValueIsNotNull(cookie, "cookie");
                Intrinsics.checkExpressionValueIsNotNull(editor, "this");
                WebCookiesRepository.saveCookie(repository, cookie, editor, "cookie_external_");
            }
        });

        // apply commits both cookies' edits together, after both consumers have queued their
        // writes.
        editor.apply();
    }

    public final Optional<Cookie> getCookie(final String prefix) {
        // The domain key decides presence: if "prefs.<prefix>domain" is missing, the result is an
        // empty Optional and no other key is read.
        Optional optional = OptionalKt.toOptional(sharedPreferences.getString(getKey(prefix, "domain"), null)).map(new Function<String, Cookie>() {
            public final Cookie apply(String it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The name may be absent in preferences, in which case the Cookie is built with a
                // null name.
                String name = WebCookiesRepository.getSharedPreferences(WebCookiesRepository.this).getString(WebCookiesRepository.getKey(prefix, "name"), null);
                // The internal cookie's value is taken from the credentials, not from the preferences.
                String value = Intrinsics.areEqual("cookie_", prefix)
                        ? (String) WebCookiesRepository.getCredentials(WebCookiesRepository.this).getPreviousValue().orElse(null)
                        : WebCookiesRepository.getSharedPreferences(WebCookiesRepository.this).getString(WebCookiesRepository.getKey(prefix, "value"), null);

                // The domain is never null here, because it came from the present Optional.
                return new Cookie(it, name, value);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(optional, "sharedPreferences.getStr…        }\n            ) }");
        return optional;
    }


    /**
     * Static accessor used by the anonymous Function in getCookie to reach this repository's
     * preferences.
     */
    public static final SharedPreferences getSharedPreferences(WebCookiesRepository repository) {
        return repository.sharedPreferences;
    }

    /**
     * Static accessor used by the anonymous Function in getCookie to reach the credentials holder.
     */
    public static final CredentialsHolder getCredentials(WebCookiesRepository repository) {
        return repository.credentials;
    }

    /**
     * Keys join "prefs.", the prefix and the part name; for example prefix "cookie_external_" and
     * type "value" give "prefs.cookie_external_value".
     */
    private static String getKey(String prefix, String type) {
        return "prefs." +  prefix + type;
    }

    public static final void saveCookie(WebCookiesRepository repository, Cookie cookie, final SharedPreferences.Editor editor, final String prefix) {
        // The domain is always put, while name and value below are put only when non-null.
        editor.putString(WebCookiesRepository.getKey(prefix, "domain"), cookie.domain);
            // If the new cookie has no name, any name stored earlier under this prefix stays in
            // preferences.
            OptionalKt.toOptional(cookie.name).ifPresent(new Consumer<String>() {
            public final void accept(String cookieName) {
                editor.putString(getKey(prefix, "name"), cookieName);
            }
        });
            // The internal cookie's value is not stored; it is read from the credentials.
            if (!Intrinsics.areEqual("cookie_", prefix)) {
                OptionalKt.toOptional(cookie.value).ifPresent(new Consumer<String>() {
                    public final void accept(String cookieValue) {
                        editor.putString(getKey(prefix, "value"), cookieValue);
                    }
                });
            }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {

        }
    }
}
