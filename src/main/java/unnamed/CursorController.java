/*
 * Moves or shows the cursor of an EditText that callers must assign to the public field before any
 * call.
 */
package unnamed;

import android.widget.EditText;

public final class CursorController {
  public EditText editText;
  
  final void setCursorVisible(boolean cursorVisible) {
    this.editText.setCursorVisible(cursorVisible);
  }
  
  public final void moveCursorAfterSpace(int pos, String text, String newText) {
    int currentPos = this.editText.getSelectionStart();
    // A right move needs the selection to differ from pos and leave room, since currentPos + 1
    // must stay below the new length.
    boolean cursorMovingRight = (
            currentPos != pos && currentPos + 1 < newText.length());
    // Also moves when a space sits just before the cursor or the text got shorter; currentPos must
    // be at least 2, and the length check keeps charAt in range. Example: newText "12 34", pos 3
    // and selection 3 give no right move, but charAt(2) is a space, so the selection goes to 4.
    boolean cursorMovingLeft = (
            currentPos + 1 < newText.length()
                    && (currentPos - 1) > 0
                    && (newText.charAt(currentPos - 1) == ' '
                        || text.length() > newText.length()));
    if (cursorMovingRight) {
      this.setCursorPosition(currentPos + 1);
    } else if (cursorMovingLeft) {
      this.setCursorPosition(currentPos + 1);
    }
  }
  
  final void setCursorPosition(int pos) {
    this.editText.setSelection(pos);
  }
}
