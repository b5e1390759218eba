/*
 * Base activity that takes a participant picker's result and passes the chosen collection to
 * onContactsSelected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public abstract class ParticipantSelectionActivity
    extends BaseActivity
    implements SelectionListener {

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results for request code 9 are handled; the selection arrives as a
    // serializable extra under the key selection.
    if (resultCode == Activity.RESULT_OK && requestCode == 9) {
      Collection participants =
          (Collection) data.getSerializableExtra("selection");
      onContactsSelected(participants);
    }
  }
}
