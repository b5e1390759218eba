package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A photo page's image (MomentPhotoPagerAdapter): the pager gives it its zoom (photoViewAttacher) once the photo has
 * loaded, fitted or centred as fitCenter says; a tap on the photo is the view's click.
 */
public class PhotoZoomView extends AppCompatImageView implements PhotoViewAttacher.OnViewTapListener {
    public PhotoViewAttacher photoViewAttacher;
    public boolean fitCenter = true;

    public PhotoZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        performClick();
    }
}
