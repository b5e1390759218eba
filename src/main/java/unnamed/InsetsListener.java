/*
 * Callback that receives a view's window insets and returns the insets to pass on.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
