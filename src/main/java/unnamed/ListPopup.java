/*
 * Minimal popup contract for showing, dismissing and querying it and reaching its ListView,
 * restricted to the library group.
 */
package unnamed;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListPopup {
    public boolean isShowing();
    public void show();
    public void dismiss();
    
    public ListView getListView();
}
