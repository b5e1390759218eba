/*
 * Abstracts launching an Intent that reports back under a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultStarter {
    void startActivityForResult(Intent intent, int requestCode);
}
