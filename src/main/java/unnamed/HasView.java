package unnamed;

import android.view.View;

/**
 * Provides a view.
 */
public interface HasView {

    View getView();
}
