package unnamed;

import android.view.View;

/** A screen that names the view its snackbars are shown in. */
public interface SnackBarHolderProvider {
    View getSnackbarHolder();
}
