/*
 * Wraps the static Uri.parse call, returning an Android Uri for a URL string.
 */
package unnamed;

import android.net.Uri;

public final class UriParser {
    public static Uri parse(String url){
        Uri returnValue = Uri.parse(url);
        return returnValue;
    }
    
}
