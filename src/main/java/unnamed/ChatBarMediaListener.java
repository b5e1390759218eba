/*
 * Receives the outcome of a media pick: cancelled, a text result, or a Uri.
 */
package unnamed;

import android.net.Uri;

public interface ChatBarMediaListener {
    void onCancel();

    void onTextResult(String str);

    void onUriResult(Uri uri);
}
