/*
 * An autocomplete text view that filters at any text length and leaves the back key unconsumed in
 * the pre-IME stage. When a completion listener is set, a committed completion or a clicked item
 * is looked up in the adapter by position. Without a listener, committed completions fall back to
 * the base behavior, and item clicks do nothing.
 */
package com.elrefen.messenger.ui.component.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AdapterView;

import unnamed.BaseAutoCompleteTextView;

public final class CustomAutoCompleteTextView extends BaseAutoCompleteTextView
    implements AdapterView.OnItemClickListener {
  private CompletionListener completionListener;

  public final void setCompletionListener(CompletionListener completionListener) {
    this.completionListener = completionListener;
  }

  @Override public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Returning false for back leaves the key unconsumed here and skips the base class's pre-IME
    // handling of it.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyPreIme(keyCode, event);
  }

  @Override public final void onCommitCompletion(CompletionInfo completion) {
    if (completionListener != null) {
      // The completion position indexes the adapter's items.
      int position = completion.getPosition();
      Object selectedEntity = getAdapter().getItem(position);
    } else {
      super.onCommitCompletion(completion);
    }
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (completionListener != null) {
      Object selectedEntity = getAdapter().getItem(position);
    }
  }

  /**
   * Always true, so filtering runs for any amount of text, including none.
   */
  @Override public final boolean enoughToFilter() {
    return true;
  }

  protected CustomAutoCompleteTextView() {
    super(null);
  }

  public interface CompletionListener {
  }
}
