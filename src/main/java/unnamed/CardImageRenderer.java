/*
 * Turns a CardImage into an ImageView whose bitmap arrives later. render returns an empty
 * wrap-content view at once, and loadImageInto asks the ImageLoader for the image URL with
 * CacheStrategy.ALL. When the bitmap is ready, the callback sizes the view by the card's image
 * size, picks a scale type, sets the drawable and asks the parent to lay out again. Until then,
 * and after a failed load, the view stays empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.ui.cards.renderers.CardImageSize;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;

public final class CardImageRenderer {
    final Context context;
    private final ImageLoader imageLoader;

    CardImageRenderer(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * The view is returned before the bitmap has loaded; its final size is set only in
     * onResourceReady.
     */
    public final View render(CardImage cardImage) {
        ImageView newImageView = newImageView();
        loadImageInto(cardImage, newImageView);
        return newImageView;
    }

    private void loadImageInto(final CardImage cardImage, final ImageView imageView) {
        this.imageLoader.loadBitmap(cardImage.url).cacheStrategy(CacheStrategy.ALL).into(new ImageTarget() {
            @Override
            public final void onResourceReady(Bitmap bitmap) {
                // SMALL and MEDIUM give a square of the matching dimension. Every other size uses
                // the bitmap's own pixel size: a 300x200 bitmap makes a 300x200 view.
                switch (cardImage.imageSize) {
                    case SMALL:
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(CardImageRenderer.this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_image_small), CardImageRenderer.this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_image_small)));
                        break;
                    case MEDIUM:
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(CardImageRenderer.this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_image_medium), CardImageRenderer.this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_image_medium)));
                        break;
                    default:
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                        break;
                }
                // The max width set in newImageView only takes effect once adjustViewBounds is
                // true.
                imageView.setAdjustViewBounds(true);
                // AUTO stretches with FIT_XY, SMALL, MEDIUM and LARGE center without scaling, and
                // any other size uses CENTER_INSIDE.
                imageView.setScaleType(cardImage.imageSize == CardImageSize.AUTO ? ImageView.ScaleType.FIT_XY : (cardImage.imageSize == CardImageSize.SMALL || cardImage.imageSize == CardImageSize.MEDIUM || cardImage.imageSize == CardImageSize.LARGE) ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageDrawable(new BitmapDrawable(CardImageRenderer.this.context.getResources(), bitmap));
                // Let the parent lay out again around the image view's new size.
                ViewParent parent = imageView.getParent();
                // If the view is not attached yet, the parent is null and this step is skipped;
                // layout then happens when the view is added.
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    // The parent keeps its own params and only lays out anew.
                    viewGroup.requestLayout();
                }
            }

            // Nothing is shown while loading or after a failure, so the view keeps its
            // wrap-content params and no image.
            @Override
            public final void onLoadStarted(Drawable drawable) {
            }

            @Override
            public final void onLoadFailed(Drawable drawable) {
            }
        });
    }

    private ImageView newImageView() {
        ImageView imageView = new ImageView(this.context);
        // Width is capped at the card's max width, and -2 is WRAP_CONTENT for both sides.
        imageView.setMaxWidth(this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_max_width));
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        return imageView;
    }
}
