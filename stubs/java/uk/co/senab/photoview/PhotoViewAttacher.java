// Stand-in for PhotoView's PhotoViewAttacher (served as an AAR only): makes an ImageView zoomable
// with a pinch, between the minimum and maximum scale, and reports taps on the view.
package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MAX_SCALE = 3.0f;

    private final ImageView mImageView;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;
    private OnViewTapListener mViewTapListener;
    private boolean mAllowParentInterceptOnEdge = true;
    private boolean mZoomEnabled = true;
    private float mScale = 1.0f;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setOnTouchListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        setScale(mScale * detector.getScaleFactor());
                        return true;
                    }
                });
        mTapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                }
                return mViewTapListener != null;
            }
        });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        mScale = Math.max(DEFAULT_MIN_SCALE, Math.min(DEFAULT_MAX_SCALE, scale));
        mImageView.setScaleX(mScale);
        mImageView.setScaleY(mScale);
    }

    public void setZoomable(boolean zoomable) {
        mZoomEnabled = zoomable;
        if (!zoomable) {
            setScale(DEFAULT_MIN_SCALE);
        }
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        mAllowParentInterceptOnEdge = allow;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = mTapDetector.onTouchEvent(event);
        if (mZoomEnabled) {
            handled |= mScaleDetector.onTouchEvent(event);
            if (v.getParent() != null) {
                // a zoomed photo keeps the gesture; at its base scale the parent may take it
                v.getParent().requestDisallowInterceptTouchEvent(mScale > DEFAULT_MIN_SCALE || !mAllowParentInterceptOnEdge);
            }
        }
        return handled || mZoomEnabled;
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
