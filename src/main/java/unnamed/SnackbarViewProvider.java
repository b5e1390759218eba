/*
 * Implementers return a View from getRootView, and the contract sets no rule about null.
 */
package unnamed;

import android.view.View;

public interface SnackbarViewProvider {
  View getRootView();
}
