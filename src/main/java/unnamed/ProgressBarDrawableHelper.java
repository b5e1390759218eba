/*
 * Replaces a ProgressBar's styled indeterminate and progress drawables with rebuilt copies in
 * which each bitmap becomes a rounded shape filled by a repeating shader. applyStyle reads both
 * attributes, runs them through the recursive convertDrawable and installs the results. Animation
 * frames and the progress layers are wrapped in a horizontal ClipDrawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

class ProgressBarDrawableHelper {
    private static final int[] STYLE_ATTRS = { android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable };

    private final ProgressBar progressBar;

    Bitmap tileBitmap;

    ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    void applyStyle(AttributeSet attrs, int defStyle) {
        // The getDrawable indexes below follow the STYLE_ATTRS order: 0 is indeterminate, 1 is
        // progress.
        StyledAttributes styled = StyledAttributes.obtain(progressBar.getContext(), attrs, STYLE_ATTRS, defStyle, 0);

        Drawable indeterminate = styled.getDrawable(0);
        if (indeterminate != null) {
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable anim = (AnimationDrawable)indeterminate;
                final int numberOfFrames = anim.getNumberOfFrames();
                AnimationDrawable newAnim = new AnimationDrawable();
                newAnim.setOneShot(anim.isOneShot());
                // Frames are converted with clipping and set to level 10000, the top of the level
                // range, so each frame shows at full width. Durations and one-shot mode are
                // copied.
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable frame = convertDrawable(anim.getFrame(i), true);
                    frame.setLevel(10000);
                    newAnim.addFrame(frame, anim.getDuration(i));
                }
                newAnim.setLevel(10000);
                indeterminate = newAnim;
            }
            progressBar.setIndeterminateDrawable(indeterminate);
        }

        Drawable horizontal = styled.getDrawable(1);
        if (horizontal != null) {
            horizontal = convertDrawable(horizontal, false);
            progressBar.setProgressDrawable(horizontal);
        }

        // Recycled only after both reads, since the array cannot be read once recycled.
        styled.typedArray.recycle();
    }

    private Drawable convertDrawable(Drawable drawable, boolean clip) {
        // Converted in place; the same wrapper falls through to be returned.
        if (drawable instanceof DrawableWrapper) {
            DrawableWrapper wrappedDrawable = (DrawableWrapper)drawable;
            Drawable previousDrawable = wrappedDrawable.getDrawable();
            if (previousDrawable != null) {
                wrappedDrawable.setDrawable(convertDrawable(previousDrawable, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int numberOfLayers = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[numberOfLayers];

            for (int i = 0; i < numberOfLayers; i++) {
                int id = background.getId(i);
                // Only progress and secondaryProgress layers are clipped, so a background layer
                // stays full width. The ids are copied over because ProgressBar finds its layers
                // by id.
                outDrawables[i] = convertDrawable(background.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);
            for (int i = 0; i < numberOfLayers; i++) {
                newBg.setId(i, background.getId(i));
            }
            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap is kept; later bitmaps are still drawn but do not replace it.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            // The eight radii give x and y for each of the four corners. The tile repeats along x
            // and is clamped along y, and the original color filter carries over.
            final RoundRectShape bar = new RoundRectShape(new float[] { 5, 5, 5, 5, 5, 5, 5, 5 }, null, null);
            final ShapeDrawable shapeDrawable = new ShapeDrawable(bar);
            final BitmapShader barShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(barShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // The clip reveals from the left in proportion to level; for example, level 5000 shows
            // the left half.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        return drawable;
    }
}
