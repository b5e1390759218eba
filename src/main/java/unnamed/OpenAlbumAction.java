package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens the album screen on the album that the data names; the data travels as the intent's
 * extra.
 */
public final class OpenAlbumAction implements ActionCommand {
    public static final String EXTRA_ALBUM_DATA = "album_action_data";

    private final Context context;
    private final OpenAlbumActionData data;

    public OpenAlbumAction(Context context, OpenAlbumActionData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void execute() {
        context.startActivity(new Intent(context, AlbumActivity.class).putExtra(EXTRA_ALBUM_DATA, data));
    }
}
