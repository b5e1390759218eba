/*
 * Binds one moment as a single full-width photo in the large size. It is also the base that the
 * two- and four-photo holders extend.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class OnePhotoMomentViewHolder extends MomentViewHolder {
    protected final AlbumAutoImageView firstPhotoView;

    public OnePhotoMomentViewHolder(View view) {
        super(view);
        this.firstPhotoView = (AlbumAutoImageView) view.findViewById(R.id.album_item_1);
    }

    @Override
    public void bindMoments(Moment[] momentArr, View.OnClickListener onClickListener) {
        // Only the first element of momentArr is read, so the array must hold at least one entry.
        bindPhoto(this.firstPhotoView, momentArr[0].getPhoto(), MomentPhoto.PhotoSizes.LARGE, momentArr[0].getShareId(), onClickListener);
    }

    protected final int getHorizontalPadding() {
        // Padding is read from the first view only and serves as the per-item padding in the
        // subclasses' width formulas.
        return this.firstPhotoView.getPaddingLeft() + this.firstPhotoView.getPaddingRight();
    }

    @Override
    protected int computeItemWidth() {
        return this.screenWidth;
    }
}
