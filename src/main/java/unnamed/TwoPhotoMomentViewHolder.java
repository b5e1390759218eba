/*
 * Binds two moments side by side in the medium photo size, with each view sized to half the screen
 * minus padding.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class TwoPhotoMomentViewHolder extends OnePhotoMomentViewHolder {
    protected final AlbumAutoImageView secondPhotoView;

    public TwoPhotoMomentViewHolder(View view) {
        super(view);
        this.secondPhotoView = (AlbumAutoImageView) view.findViewById(R.id.album_item_2);
    }

    @Override
    public void bindMoments(Moment[] momentArr, View.OnClickListener onClickListener) {
        // momentArr must hold at least two entries; any further entries are ignored.
        bindPhoto(this.firstPhotoView, momentArr[0].getPhoto(), MomentPhoto.PhotoSizes.MEDIUM, momentArr[0].getShareId(), onClickListener);
        bindPhoto(this.secondPhotoView, momentArr[1].getPhoto(), MomentPhoto.PhotoSizes.MEDIUM, momentArr[1].getShareId(), onClickListener);
    }

    @Override
    protected int computeItemWidth() {
        // Example: a screenWidth of 1080 and 8 pixels of padding give 540 - 16 = 524 for the width
        // and 393 for the height.
        return (this.screenWidth / 2) - (getHorizontalPadding() * 2);
    }
}
