/*
 * Default send button behaviour: the send view stays hidden, and the other two views swap by
 * text-length state.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

public final class DefaultSendButtonMode extends SendButtonMode {
   @Override
   public final Id getButtonType() {
      return Id.DEFAULT;
   }

   @Override
   public final void updateForTextLength(int state, View send, View ic_send, View badge) {
      // Value 8 is View.GONE and 0 is View.VISIBLE. With state 0 only badge shows; any other state
      // shows only ic_send.
      send.setVisibility(8);
      if (state == 0) {
         ic_send.setVisibility(8);
         badge.setVisibility(0);
      } else {
         ic_send.setVisibility(0);
         badge.setVisibility(8);
      }

   }

   @Override
   public final void updateForEnabled(boolean enabled, View send, View ic_send, View badge) {
      // All three views get the same enabled value, whichever is visible.
      send.setEnabled(enabled);
      ic_send.setEnabled(enabled);
      badge.setEnabled(enabled);
   }

}
