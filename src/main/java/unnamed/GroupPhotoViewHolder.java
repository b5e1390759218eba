/*
 * Draws one GroupPhoto in the grid through the Renderer lifecycle: inflate creates the cell
 * layout, setUpView finds the image view, hookListeners attaches the tap handler, and render loads
 * the thumbnail through the image loader. setUpView has to run before hookListeners and render,
 * because both use photoView.
 */
package unnamed;

import com.pedrogomez.renderers.Renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrefen.messenger.R;

public class GroupPhotoViewHolder extends Renderer<GroupPhoto> {
    private final ImageLoader imageLoader;

    private ImageView photoView;

    public GroupPhotoViewHolder(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.chat_group_profile_photo, group, false);
    }

    @Override
    public final void setUpView(View view) {
        photoView = (ImageView) view.findViewById(R.id.photo);
    }

    /**
     * Reads the content at tap time, so a recycled cell runs the command of the photo it currently
     * shows.
     */
    private void onPhotoClicked(View view) {
        getContent().clickCommand.execute();
    }

    @Override
    public final void hookListeners(View view) {
        photoView.setOnClickListener(clickedView -> onPhotoClicked(clickedView));
    }

    @Override
    public final void render() {
        GroupPhoto groupPhoto = getContent();
        imageLoader.loadDrawable(groupPhoto.thumbnailUrl).into(photoView);
    }
}
