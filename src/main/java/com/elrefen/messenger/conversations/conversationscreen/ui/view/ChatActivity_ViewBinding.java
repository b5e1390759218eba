/*
 * ButterKnife binding for the chat screen. The constructor finds the chat bar, main layout and
 * unread-scroller views in source, stores them in the target activity's fields, and sends clicks
 * on the scroller to the activity. unbind reverses this once and throws if it is called again.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.UnreadScrollerView;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View unreadScroller;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.chatBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'chatBar'", ChatBar.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.ll_screen_chat, "field 'mainView'", LinearLayout.class);
    View view;
    // Required lookup: ButterKnife throws if the view is absent, and the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.unread_scroller, "field 'unreadScrollerView' and method 'onUnreadScrollerClick'");
    target.unreadScrollerView = Utils.castView(view, R.id.unread_scroller, "field 'unreadScrollerView'", UnreadScrollerView.class);
    // Kept so that unbind can remove the click listener later.
    unreadScroller = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnreadScrollerClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatBar = null;
    target.mainView = null;
    target.unreadScrollerView = null;

    unreadScroller.setOnClickListener(null);
    unreadScroller = null;
  }
}
