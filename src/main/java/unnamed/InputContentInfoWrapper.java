/*
 * Gives callers one Delegate type for content URI permissions and the link URI, whatever the OS
 * level. The public constructor chooses once: from API 25 it builds a platform InputContentInfo
 * and forwards every call to it; below that it keeps the given values, and the permission calls do
 * nothing. The package-private constructor accepts any Delegate, for example a PlatformDelegate
 * wrapping an existing platform object. getLinkUri on the wrapper forwards to whichever delegate
 * was chosen.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/** Wraps {@link InputContentInfo}, falling back to a plain holder below API 25. */
public final class InputContentInfoWrapper  {
    /** Common interface of the API 25+ and the fallback implementation. */
    public interface Delegate {
        /** See {@link InputContentInfo#releasePermission()}. */
        void releasePermission();

        /** See {@link InputContentInfo#requestPermission()}. */
        void requestPermission();

        /** See {@link InputContentInfo#getLinkUri()}. */
        Uri getLinkUri();
    }

    public final Delegate delegate;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        // N_MR1 is API 25, the first level that has InputContentInfo, so the platform class is
        // only constructed on devices that provide it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = new PlatformDelegate(contentUri, description, linkUri);
        } else {
            delegate = new FallbackDelegate(contentUri, description, linkUri);
        }
    }

    InputContentInfoWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    /** See {@link InputContentInfo#getLinkUri()} */
    public Uri getLinkUri() {
        return delegate.getLinkUri();
    }

    static final class FallbackDelegate implements Delegate {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        FallbackDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public void releasePermission() {
            // No-op below API 25.
        }

        @Override
        public void requestPermission() {
            // No-op below API 25.
        }

        @Override
        public Uri getLinkUri() {
            // Returns the linkUri passed to the constructor unchanged, null included.
            return linkUri;
        }
    }

    static final class PlatformDelegate implements Delegate {
        final InputContentInfo inputContentInfo;

        PlatformDelegate(Object inputContentInfoObj) {
            // The parameter is typed Object; any argument that is not an InputContentInfo fails
            // here with a ClassCastException.
            inputContentInfo = (InputContentInfo) inputContentInfoObj;
        }

        PlatformDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getLinkUri() {
            return inputContentInfo.getLinkUri();
        }

        @Override
        public void requestPermission() {
            inputContentInfo.requestPermission();
        }

        @Override
        public void releasePermission() {
            inputContentInfo.releasePermission();
        }
    }
}
