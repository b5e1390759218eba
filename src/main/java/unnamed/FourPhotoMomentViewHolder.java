/*
 * Binds four moment photos in one row. It extends the two-photo holder, looks up two more image
 * views, loads the small photo size into all four, and sizes each view to a quarter of the screen
 * minus padding.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class FourPhotoMomentViewHolder extends TwoPhotoMomentViewHolder {
    protected final AlbumAutoImageView fourthPhotoView;
    protected final AlbumAutoImageView thirdPhotoView;

    public FourPhotoMomentViewHolder(View view) {
        super(view);
        this.thirdPhotoView = (AlbumAutoImageView) view.findViewById(R.id.album_item_3);
        this.fourthPhotoView = (AlbumAutoImageView) view.findViewById(R.id.album_item_4);
    }

    @Override
    public final void bindMoments(Moment[] momentArr, View.OnClickListener onClickListener) {
        // momentArr needs at least four entries; a shorter array throws
        // ArrayIndexOutOfBoundsException at the first missing index.
        bindPhoto(this.firstPhotoView, momentArr[0].getPhoto(), MomentPhoto.PhotoSizes.SMALL, momentArr[0].getShareId(), onClickListener);
        bindPhoto(this.secondPhotoView, momentArr[1].getPhoto(), MomentPhoto.PhotoSizes.SMALL, momentArr[1].getShareId(), onClickListener);
        bindPhoto(this.thirdPhotoView, momentArr[2].getPhoto(), MomentPhoto.PhotoSizes.SMALL, momentArr[2].getShareId(), onClickListener);
        bindPhoto(this.fourthPhotoView, momentArr[3].getPhoto(), MomentPhoto.PhotoSizes.SMALL, momentArr[3].getShareId(), onClickListener);
    }

    @Override
    protected final int computeItemWidth() {
        // Example: a screenWidth of 1080 and 8 pixels of left plus right padding give 1080/4 - 32
        // = 238, and bindPhoto then sets the height to 238*3/4 = 178.
        return (this.screenWidth / 4) - (getHorizontalPadding() * 4);
    }
}
