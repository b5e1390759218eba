// Stand-in for androidx.core:core's FontsContractCompat (AAR only), under the name that
// TypefaceCompat (the tree's copy of core's TypefaceCompat) gives it: fetches a downloadable font
// from a font provider. The provider must be installed under the requested package and signed
// with one of the requested certificate sets; its rows (android.provider.FontsContract.Columns)
// give the font files, and TypefaceCompat builds the Typeface from them.
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.provider.FontsContract.Columns;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class FontFetcher {
    /** Reasons given to FontResources.Listener.onFontRetrievalFailed. */
    static final int FAIL_PROVIDER_NOT_FOUND = -1;
    static final int FAIL_WRONG_CERTIFICATES = -2;
    static final int FAIL_FONT_LOAD_ERROR = -3;
    static final int FAIL_FONT_NOT_FOUND = 1;

    private FontFetcher() {
    }

    public static final class FontFileEntry {
        public final Uri mUri;
        public final int weight;
        public final boolean italic;

        FontFileEntry(Uri uri, int weight, boolean italic) {
            this.mUri = uri;
            this.weight = weight;
            this.italic = italic;
        }
    }

    private static final class Failure extends Exception {
        final int reason;

        Failure(int reason) {
            this.reason = reason;
        }
    }

    /**
     * Fetches on a worker thread and tells the listener (if any). A blocking fetch waits for the
     * typeface (timeoutMs, or for ever when negative; null when it runs out); otherwise null is
     * returned at once and only the listener hears of the result.
     */
    static Typeface fetchFonts(Context context, FontRequest request, FontResources.Listener listener,
            Handler handler, boolean blocking, int timeoutMs, int style) {
        FutureTask<Typeface> task = new FutureTask<>(() -> {
            try {
                Typeface typeface = fetch(context, request, style);
                if (listener != null) {
                    listener.onTypefaceRetrieved(typeface, handler);
                }
                return typeface;
            } catch (Failure f) {
                if (listener != null) {
                    listener.onFontRetrievalFailed(f.reason, handler);
                }
                return null;
            }
        });
        new Thread(task, "font-fetch").start();
        if (!blocking) {
            return null;
        }
        try {
            return timeoutMs < 0 ? task.get() : task.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    private static Typeface fetch(Context context, FontRequest request, int style) throws Failure {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(request.getProviderAuthority(), 0);
        if (info == null || !info.packageName.equals(request.getProviderPackage())) {
            throw new Failure(FAIL_PROVIDER_NOT_FOUND);
        }
        if (!signedWithOneOf(pm, info.packageName, request.getCertificates())) {
            throw new Failure(FAIL_WRONG_CERTIFICATES);
        }
        Uri base = new Uri.Builder().scheme("content").authority(request.getProviderAuthority()).build();
        Uri files = base.buildUpon().appendPath("file").build();
        List<FontFileEntry> entries = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, null, "query = ?",
                new String[] {request.getQuery()}, null)) {
            while (c != null && c.moveToNext()) {
                int code = c.getColumnIndex(Columns.RESULT_CODE);
                if (code != -1 && c.getInt(code) != Columns.RESULT_CODE_OK) {
                    throw new Failure(c.getInt(code));
                }
                int fileId = c.getColumnIndex(Columns.FILE_ID);
                int weight = c.getColumnIndex(Columns.WEIGHT);
                int italic = c.getColumnIndex(Columns.ITALIC);
                Uri uri = fileId == -1 ? ContentUris.withAppendedId(base, c.getLong(c.getColumnIndexOrThrow(Columns._ID)))
                        : ContentUris.withAppendedId(files, c.getLong(fileId));
                entries.add(new FontFileEntry(uri, weight == -1 ? 400 : c.getInt(weight), italic != -1 && c.getInt(italic) == 1));
            }
        }
        if (entries.isEmpty()) {
            throw new Failure(FAIL_FONT_NOT_FOUND);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, entries.toArray(new FontFileEntry[0]), style);
        if (typeface == null) {
            throw new Failure(FAIL_FONT_LOAD_ERROR);
        }
        return typeface;
    }

    /** Whether the package's signatures are exactly one of the sets (in any order). */
    private static boolean signedWithOneOf(PackageManager pm, String packageName, List<List<byte[]>> sets) {
        Signature[] signatures;
        try {
            signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        List<byte[]> have = new ArrayList<>();
        for (Signature s : signatures == null ? new Signature[0] : signatures) {
            have.add(s.toByteArray());
        }
        Comparator<byte[]> order = Arrays::compare;
        have.sort(order);
        for (List<byte[]> set : sets) {
            List<byte[]> want = new ArrayList<>(set);
            want.sort(order);
            if (want.size() == have.size() && !have.isEmpty()) {
                boolean same = true;
                for (int i = 0; i < want.size() && same; i++) {
                    same = Arrays.equals(want.get(i), have.get(i));
                }
                if (same) {
                    return true;
                }
            }
        }
        return false;
    }
}
