/*
 * Base for album row holders. The constructor caches the screen width, and subclasses supply
 * bindMoments and computeItemWidth. bindPhoto uses that width to size and load one image view, or
 * resets the view when there is no photo.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public abstract class MomentViewHolder {
    protected int screenWidth;

    public abstract void bindMoments(Moment[] momentArr, View.OnClickListener onClickListener);

    protected abstract int computeItemWidth();

    protected MomentViewHolder(View view) {
        this.screenWidth = DisplayUtils.getScreenWidth(view.getContext());
    }

    protected final void bindPhoto(AlbumAutoImageView albumAutoImageView, MomentPhoto momentPhoto, MomentPhoto.PhotoSizes photoSizes, String str, View.OnClickListener onClickListener) {
        // Sizing is skipped if the view has no layout params yet. Otherwise the height is three
        // quarters of the width, and integer division rounds it down.
        if (albumAutoImageView.getLayoutParams() != null) {
            albumAutoImageView.getLayoutParams().width = computeItemWidth();
            albumAutoImageView.getLayoutParams().height = (computeItemWidth() * 3) / 4;
        }
        if (momentPhoto != null) {
            albumAutoImageView.loadImageWithOptions(momentPhoto.getUrl(photoSizes), 2131099676, 2, ImageView.ScaleType.FIT_CENTER.ordinal(), ImageView.ScaleType.CENTER_CROP.ordinal(), true);
            albumAutoImageView.setOnClickListener(onClickListener);
            albumAutoImageView.setShareId(str);
            return;
        }
        // With no photo, the click listener is cleared so that a view bound earlier to a photo
        // stops reacting to clicks, and the fixed resource is shown instead.
        albumAutoImageView.setOnClickListener(null);
        albumAutoImageView.setImageResource(2131099676);
    }
}
