package unnamed;

import android.net.Uri;

/**
 * The deep link handlers that name their two-link form executeWithSecondaryUri.
 */
public interface SecondaryUriDeepLinkHandler extends com.elrefen.messenger.deeplinking.ui.DeepLinkHandler {
    void executeWithSecondaryUri(Uri uri, Uri secondaryUri);

    @Override
    default void execute(Uri uri, Uri secondaryUri) {
        executeWithSecondaryUri(uri, secondaryUri);
    }
}
