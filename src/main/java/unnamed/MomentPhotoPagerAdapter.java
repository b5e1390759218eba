/*
 * Backs a ViewPager with one zoomable photo page for each Moment in the given list.
 * instantiateItem inflates a page, adds it to the container and starts loading the moment's
 * original-size photo. The load callback hides the spinner, and on success it shows the photo and
 * sets up PhotoViewAttacher zooming. destroyItem removes the page and passes its photo view to
 * trackView on the request last stored in photoLoader.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class MomentPhotoPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ImageLoader photoLoaderFactory;
    private ImageRequestBuilder photoLoader;
    /**
     * Held as given and read for the count and by position, so changes to it need
     * notifyDataSetChanged on this adapter.
     */
    private final List<Moment> moments;

    public MomentPhotoPagerAdapter(Context context, ImageLoader photoLoaderFactory, List<Moment> momentsForPager) {
        this.context = context;
        this.photoLoaderFactory = photoLoaderFactory;
        this.moments = momentsForPager;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(this.context).inflate(2131493201, container, false);
        rootView.setTag(Integer.valueOf(position));
        PhotoZoomView photoView = (PhotoZoomView) rootView.findViewById(R.id.photo);
        ProgressBar loadingIndicator = (ProgressBar) rootView.findViewById(R.id.loading_indicator);
        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(rootView);
        this.photoLoader = this.photoLoaderFactory.loadBitmap(this.moments.get(position).getPhoto().getUrl(MomentPhoto.PhotoSizes.ORIGINAL));
        this.photoLoader.loadInto(photoView, new ImageCallback() {
            @Override
            public final void onSuccess() {
                loadingIndicator.setVisibility(4);
                photoView.setVisibility(0);
                PhotoZoomView zoomView = photoView;
                // The attacher is made once per view and reused on a later success; edge
                // interception by the parent is off, so the pager does not take the swipes used
                // for panning.
                if (zoomView.photoViewAttacher == null) {
                    zoomView.photoViewAttacher = new PhotoViewAttacher(zoomView);
                    zoomView.photoViewAttacher.setOnViewTapListener(zoomView);
                    zoomView.photoViewAttacher.setAllowParentInterceptOnEdge(false);
                }

                // fitCenter selects FIT_CENTER, otherwise CENTER; the scale is reset to 1 on each
                // success, so a reloaded page starts unzoomed.
                zoomView.photoViewAttacher.setScaleType(zoomView.fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER);
                zoomView.photoViewAttacher.setScale(1.0F);
            }

            @Override
            public final void onError() {
                // Only the spinner is hidden; the photo view is not made visible on failure.
                loadingIndicator.setVisibility(4);
            }
        });
        return rootView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View rootView = (View) object;
        PhotoZoomView photoView = (PhotoZoomView) rootView.findViewById(R.id.photo);
        container.removeView(rootView);
        this.photoLoader.trackView(photoView);
    }

    @Override
    public final int getCount() {
        return this.moments.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view.equals(object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so notifyDataSetChanged removes and rebuilds every page instead of
        // keeping any.
        return -2;
    }
}
