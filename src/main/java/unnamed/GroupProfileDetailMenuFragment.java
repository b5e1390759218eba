/*
 * Group detail fragment that rebuilds its options menu each time: old items are cleared,
 * menu_group_detail is inflated and colorized, then the parent's handling runs.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;

import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupProfileDetailFragment;

public final class GroupProfileDetailMenuFragment extends GroupProfileDetailFragment {
    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_group_detail, menu);
        menuColorizer.applyToMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
