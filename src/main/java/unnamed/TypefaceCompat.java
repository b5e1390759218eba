/*
 * Creates typefaces from font resources and keeps them in a shared 16-entry LRU cache keyed by
 * resource package, id and style. A loader chosen once by platform version builds typefaces from
 * files, while provider-backed families go to FontFetcher. The two resource-based create methods
 * store non-null results in the cache, which getCachedTypeface reads, so a caller can check the
 * cache before creating. createFromFontInfo does not touch the cache.
 */
package unnamed;

import androidx.collection.LruCache;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TypefaceCompat {
    
    private static FontLoader IMPL;
    private static final LruCache<String, Typeface> typefaceCache;
    
    static {
        // Checked from newest to oldest, so the first matching level wins. On API 24 or 25,
        // TypefaceApi24 is used only if its isSupported check passes; otherwise the API 21 loader
        // is taken, and below 21 the base FontLoader.
        if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new ReflectiveTypefaceFactory();
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new TypefaceCompatBase();
        }
        else if (Build.VERSION.SDK_INT >= 24 && TypefaceApi24.isSupported()) {
            IMPL = new TypefaceApi24();
        }
        else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new TypefaceApi21();
        }
        else {
            IMPL = new FontLoader();
        }
        // Holds at most 16 typefaces; the least recently used one is evicted first.
        typefaceCache = new LruCache<String, Typeface>(16);
    }
    
    public static Typeface getCachedTypeface(final Resources resources, final int resId, final int style) {
        // Returns null on a miss, as LruCache.get does for absent keys.
        return TypefaceCompat.typefaceCache.get(createCacheKey(resources, resId, style));
    }
    
    private static String createCacheKey(final Resources resources, final int resId, final int style) {
        // For example, id 100 with style 1 in package app gives the key app-100-1.
        // getResourcePackageName throws Resources.NotFoundException for an unknown id.
        return resources.getResourcePackageName(resId) + "-" + resId + "-" + style;
    }
    
    public static Typeface createFromFontFamily(final Context context, final FontResourceParser.FontFamilyResult familyResult, final Resources resources, final int id, final int style, final FontResources.Listener fontCallback, final boolean isBlocking) {
        Typeface typeface = null;
        if (familyResult instanceof FontResourceParser.FontProviderResult) {
            final FontResourceParser.FontProviderResult providerResult = (FontResourceParser.FontProviderResult)familyResult;
            // When not blocking, the fetch is async only if no callback was given; when blocking,
            // it is async only if the provider's fetch strategy is 0. For example, isBlocking
            // false with a callback gives a synchronous fetch.
            final boolean isAsync = !isBlocking ? (fontCallback == null) : (providerResult.fetchStrategy == 0);
            // A blocking call uses the provider's timeout; otherwise -1 is passed.
            final int timeout = isBlocking ? providerResult.timeout : -1;
            typeface = FontFetcher.fetchFonts(context, providerResult.request, fontCallback, null, isAsync, timeout, style);
        }
        else {
            // Any non-provider result is cast to a file family, so another FontFamilyResult
            // subtype would throw ClassCastException.
            typeface = TypefaceCompat.IMPL.createFromFamily(context, (FontResourceParser.FontFamilyFilesResult)familyResult, resources, style);
            // With no fetcher involved, the callback is told the outcome directly here.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.onTypefaceRetrieved(typeface, null);
                }
                else {
                    fontCallback.onFontRetrievalFailed(-3, null);
                }
            }
        }
        // Only successful results are cached, under the id passed in, so a failure leaves no entry
        // for getCachedTypeface.
        if (typeface != null) {
            TypefaceCompat.typefaceCache.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }
    
    public static Typeface createFromResourcesFontFile(final Context context, final Resources resources, final int id, final String path, final int style) {
        final Typeface typeface = TypefaceCompat.IMPL.createFromResource(context, resources, id, path, style);
        if (typeface != null) {
            final String key = createCacheKey(resources, id, style);
            TypefaceCompat.typefaceCache.put(key, typeface);
        }
        return typeface;
    }
    
    public static Typeface createFromFontInfo(final Context context, final FontFetcher.FontFileEntry[] entries, final int style) {
        // Not cached, since no resource id is given to build a key.
        return TypefaceCompat.IMPL.createFromEntries(context, entries, style);
    }
}
