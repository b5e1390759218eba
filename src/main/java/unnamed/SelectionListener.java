/*
 * Receives the selected contact ids when the picker's Next action goes through.
 */
package unnamed;

import java.util.Collection;

public interface SelectionListener {

  void onContactsSelected(Collection<String> selectedIds);
}
