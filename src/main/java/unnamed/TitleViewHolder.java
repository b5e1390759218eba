/*
 * Renders a ChatConnectionStatusItem as the debug text "title: status" each time its root view is
 * requested.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

public class TitleViewHolder extends DebugStringRenderer {
    public TitleViewHolder(ItemClassProvider itemClassProvider, LayoutInflater inflater) {
        super(itemClassProvider, inflater);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final View getRootView() {
        // The cast needs the held item to be a ChatConnectionStatusItem, otherwise it throws
        // ClassCastException.
        ChatConnectionStatusItem chatConnectionStatus = (ChatConnectionStatusItem) this.item;
        debugText.setText(chatConnectionStatus.title + ": " + chatConnectionStatus.status);
        return view;
    }
}
