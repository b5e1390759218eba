package unnamed;

import android.content.Intent;

/**
 * Starts an activity for a result from a screen (a fragment or an activity), so that the result
 * comes back to that screen.
 */
public interface ActivityStarter {
  void startActivityForResult(Intent intent, int requestCode);
}
