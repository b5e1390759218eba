/*
 * Drives the dial-pad phone number field: it handles taps and long presses on the field, the
 * delete button and the zero key, sends key events into the EditText, and reformats the text as it
 * changes. Clicks, keys, clearing and text callbacks do nothing until attach hands it an EditText,
 * and again after detach. After each change, afterTextChanged tells InputListeners whether the
 * field is empty or holds text, then passes the full text to DialNumberSearcher as its query. Most
 * methods are synchronized on the helper, guarding attached, editText and pendingCursor.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;

import java.util.Set;

public final class DialNumberViewHelper
    implements TextWatcher, View.OnClickListener, View.OnLongClickListener {
  private final RegionPhoneNumberFormatter phoneNumberFormatter;
  private final TextSizeFitter inputHelper;
  private final DialNumberSearcher searcher;
  private final CursorController editTextHelper;
  private boolean updatingText;
  private boolean attached;
  private EditText editText;
  public final Set<InputListener> listeners = new WeakReferenceSet<>();
  /**
   * Caret index to restore on the next text change; -1 means none, and it is applied only when it
   * lies inside the current text.
   */
  public int pendingCursor = -1;

  public DialNumberViewHelper(RegionPhoneNumberFormatter phoneNumberFormatter,
      TextSizeFitter inputHelper, DialNumberSearcher searcher,
      CursorController editTextHelper) {
    this.phoneNumberFormatter = phoneNumberFormatter;
    this.inputHelper = inputHelper;
    this.searcher = searcher;
    this.editTextHelper = editTextHelper;
  }

  @Override
  public final synchronized void onClick(View view) {
    if (attached) {
      switch (view.getId()) {
        case R.id.et_enter_phone_number:
          pendingCursor = -1;
          // A tap on an empty field keeps the caret hidden.
          editTextHelper.setCursorVisible(!isEmpty());
          return;
        case R.id.ib_delete_number:
          sendKey(KeyEvent.KEYCODE_DEL);
          return;
        default:
          Logger.e("DialNumberViewHelper", "The click was done in an unknown view");
      }
    }
  }

  @Override
  public final synchronized boolean onLongClick(View view) {
    // Stays false for the field itself and for unknown views, so the long press is not consumed
    // there.
    boolean handleClick = false;
    if (attached) {
      switch (view.getId()) {
        case R.id.et_enter_phone_number:
          editTextHelper.setCursorVisible(true);
          break;
        case R.id.ib_delete_number:
          clearInput();
          handleClick = true;
          break;
        case R.id.zero_button:
          // Removes the character before the caret, then sends the plus key in its place.
          deleteCharBeforeCursor();
          sendKey(KeyEvent.KEYCODE_PLUS);
          handleClick = true;
          break;
        default:
          Logger.e("DialNumberViewHelper", "The LongClick was done in an unknown view");
      }
    }
    return handleClick;
  }

  public final synchronized void clearInput() {
    if (attached) {
      editText.getText().clear();
      editTextHelper.setCursorVisible(false);
      pendingCursor = -1;
      notifyTextChanged();
    }
  }

  public final synchronized void attach(EditText editText) {
    this.editText = editText;
    this.attached = true;
    // CursorController gets the same EditText, and sendKey reads it through the controller, so
    // attach must run before any key is sent.
    this.editTextHelper.editText = this.editText;
  }

  public final synchronized void detach() {
    attached = false;
    editText = null;
  }

  public final synchronized void sendKey(int keyCode) {
    if (attached) {
      if (keyCode == KeyEvent.KEYCODE_DEL) {
        // A space right before the cursor is handed to the helper before deleting.
        int selectionStart = editTextHelper.editText.getSelectionStart();
        int spacePosition = selectionStart - 1;
        // spacePosition > 0 skips a space at index 0, and the length check skips a caret at the
        // very end; e.g. text "555 1234" with the caret at 4 passes position 3.
        if (spacePosition > 0
            && selectionStart < editTextHelper.editText.getText().length()
            && editTextHelper.editText.getText().charAt(spacePosition) == ' ') {
          editTextHelper.setCursorPosition(spacePosition);
        }
      }
      editText.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
      int length = editTextHelper.editText.length();
      // Shows the caret only when it is collapsed at the end of the text.
      if (length == editTextHelper.editText.getSelectionStart()
          && length == editTextHelper.editText.getSelectionEnd()) {
        editTextHelper.setCursorVisible(true);
      }
    }
  }

  public final synchronized void deleteCharBeforeCursor() {
    if (attached) {
      int cursor = editText.getSelectionStart();
      if (cursor > 0) {
        // Collapses any selection to its start before one character is removed; a caret at 0
        // leaves the text unchanged.
        editText.setSelection(cursor);
        editText.getText().delete(cursor - 1, cursor);
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public final synchronized void afterTextChanged(Editable s) {
    // updatingText blocks re-entry: the replace below fires this callback again, that nested call
    // returns at once, and so listeners and the search run once per edit.
    if (!updatingText && attached) {
      // The bound is strict, so a pending caret equal to the text length is kept for a later
      // change.
      if (pendingCursor >= 0 && pendingCursor < editText.length()) {
        editText.setSelection(pendingCursor);
        editText.setCursorVisible(true);
        editText.requestFocus();
        pendingCursor = -1;
      }
      if (s.length() > 0) {
        String input = s.toString();
        String newText = formatInput(s).trim();
        // Short inputs starting with "+" are left as typed.
        boolean isIncomplete =
            (input.length() == 3 || input.length() == 4)
                && input.startsWith("+");
        // The whole text is replaced only when the formatted form is non-empty and differs from
        // the input; e.g. "+44" stays as typed even if the formatter would change it.
        if (!isIncomplete
            && !newText.equals(input)
            && newText.length() > 0) {
          updatingText = true;
          Editable editable = editText.getText();
          int cursor = editText.getSelectionStart();
          editable.replace(0, editable.length(), newText);
          // Places the caret using its position from before the replace together with the old and
          // new strings.
          editTextHelper.moveCursorAfterSpace(cursor, input, newText);
          updatingText = false;
        }
        inputHelper.fitText(editText);
      }
      notifyTextChanged();
      // Runs even when the field is empty, so the searcher also receives the cleared query.
      searcher.setQuery(editText.getText().toString());
    }
  }

  /**
   * Returns the formatter's result, or the text unchanged when normalizeInput throws any runtime
   * exception, which is logged along with the input.
   */
  private String formatInput(Editable text) {
    String result = text.toString();
    try {
      result = phoneNumberFormatter.normalizeInput(text.toString());
    } catch (NumberFormatException nfe) {
      Logger.e("DialNumberViewHelper", "NumberFormatException: " + nfe.getMessage() + " with this data: " + text.toString());
    } catch (IllegalStateException ise) {
      Logger.e("DialNumberViewHelper", "IllegalStateException: " + ise.getMessage() + " with this data: " + text.toString());
    } catch (RuntimeException re) {
      Logger.e("DialNumberViewHelper", "RuntimeException: " + re.getMessage() + " with this data: " + text.toString());
    }
    return result;
  }

  private boolean isEmpty() {
    return editText.length() == 0;
  }

  /**
   * Sends onEmpty for an empty field and otherwise onText with the whole current text.
   */
  private void notifyTextChanged() {
    if (isEmpty()) {
      notifyEmpty();
      return;
    }
    notifyText(editText.getText().toString());
  }

  private void notifyEmpty() {
    for (InputListener listener : listeners) {
      listener.onEmpty();
    }
  }

  private void notifyText(String number) {
    for (InputListener listener : listeners) {
      listener.onText(number);
    }
  }

  public interface InputListener {
    void onEmpty();

    void onText(String str);
  }
}
