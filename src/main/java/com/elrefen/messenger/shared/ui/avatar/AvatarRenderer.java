/*
 * Turns an AvatarViewModel into a configured image request or a notification bitmap. render and
 * renderBig pick a size, build a placeholder drawable, stack badge drawables on it, and configure
 * an ImageLoader request with that placeholder, center crop and a sorted set of transformations.
 * The returned RenderedAvatar binds click and long-click actions and then loads into an ImageView.
 * renderNotificationBitmap instead loads the image directly for highlighted avatars. Otherwise it
 * draws the placeholder onto a bitmap sized from the platform's large notification icon.
 */
package com.elrefen.messenger.shared.ui.avatar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import unnamed.AvatarViewModel;
import unnamed.BadgeTransformation;
import unnamed.CenteredTextDrawable;
import unnamed.CircleCropTransformation;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ImageLoader;
import unnamed.ImageTransformation;
import unnamed.ImageRequestBuilder;
import unnamed.ResourceProvider;
import unnamed.RoundedCornersTransformation;
import unnamed.StackedDrawable;
import unnamed.TransformationComparator;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

final public class AvatarRenderer {

    /**
     * Indexed backgrounds for NORMAL and NOTIFICATION sizes. bigPlaceholders below has the same
     * length, so an index selects the same slot in either array.
     */
    private static final int[] normalPlaceholders = new int[]{
            2131231438,
            2131231440,
            2131231442,
            2131231444,
            2131231446,
            2131231448,
            2131231450,
            2131231452,
            2131231454,
            2131231456
    };

    private static final int[] bigPlaceholders = new int[]{
            2131231439,
            2131231441,
            2131231443,
            2131231445,
            2131231447,
            2131231449,
            2131231451,
            2131231453,
            2131231455,
            2131231457
    };

    private final Context context;

    private final ImageLoader imageLoader;

    /**
     * Used only for the corner radius in buildDecorations; other dimensions come from context
     * resources.
     */
    private final ResourceProvider dimens;

    public AvatarRenderer(Context context, ImageLoader imageLoader, ResourceProvider dimens) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dimens = dimens;
    }

    /**
     * Checks three placeholder kinds in order: a fixed image, an inset image, and otherwise an
     * indexed background with the placeholder text centered on it. The catch branch is the only
     * path that returns null.
     */
    private Drawable loadPlaceholder(AvatarViewModel avatar, Size size) {
        AvatarPlaceholder placeholder = avatar.getPlaceholder();
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            if (placeholder.usesFixedImage()) {
                int resid;
                // BIG gets its own fixed image, while NORMAL and NOTIFICATION share one.
                switch (size) {
                    case BIG:
                        resid = 2131231463;
                        break;
                    case NORMAL:
                    case NOTIFICATION:
                    default:
                        resid = 2131231462;
                        break;
                }
                return ResourcesCompat.getDrawable(context.getResources(), resid, null);
            } else if (placeholder.usesInsetImage()) {
                // Only ROUNDED avatars stack the crown over an indexed background. Every other
                // style uses one flat resource whatever the size.
                if (avatar.getStyle() == AvatarStyle.ROUNDED) {
                    Drawable baseDrawable = placeholderResource(placeholder.placeholderIndex, size);
                    Drawable crown = ResourcesCompat.getDrawable(context.getResources(), 2131231182, null);
                    return new StackedDrawable(new Drawable[]{baseDrawable, crown});
                } else {
                    int resid;
                    resid = 2131231458;

                    return ResourcesCompat.getDrawable(context.getResources(), resid, null);
                }
            } else {
                AvatarPlaceholder avatarPlaceholder = avatar.getPlaceholder();
                Drawable baseDrawable = placeholderResource(avatarPlaceholder.placeholderIndex, size);

                Resources res = context.getResources();
                int placeholderTextColor = ResourcesCompat.getColor(res, 2131100026, null);
                int marginValue = 0;
                // Only BIG avatars get a text margin; the other sizes keep 0.
                if (size == Size.BIG) {
                    marginValue = res.getDimensionPixelSize(2131165726);
                }

                // getText must be non-null; its characters are passed as an array to the
                // centered-text drawable.
                return new CenteredTextDrawable(baseDrawable, avatarPlaceholder.getText().toCharArray(), placeholderTextColor, marginValue);
            }
        } catch (IOException exception) {
            Logger.e("AvatarRenderer", exception.getMessage(), exception);
            return null;
        }
    }

    /**
     * Math.abs keeps negative indexes in range. Example: index 23 selects slot 3, and index -13
     * gives 13 % 10, also slot 3.
     */
    private Drawable placeholderResource(int index, Size size) {
        Resources res = context.getResources();
        int[] array = size == Size.BIG ? bigPlaceholders : normalPlaceholders;
        int resid = array[Math.abs(index) % array.length];
        return ResourcesCompat.getDrawable(res, resid, null);
    }

    public final RenderedAvatar render(AvatarViewModel avatarViewModel) {
        return renderWithSize(avatarViewModel,  Size.NORMAL);
    }

    public final RenderedAvatar renderBig(AvatarViewModel avatarViewModel) {
        return renderWithSize(avatarViewModel,  Size.BIG);
    }

    private RenderedAvatar renderWithSize(AvatarViewModel avatar, Size size) {

        // Placeholder and badges are resolved before the request is built, so the request can show
        // them while the image loads.
        Drawable placeholder = loadPlaceholder(avatar, size);
        placeholder = addLayers(placeholder, avatar);

        ImageRequestBuilder imageRequest;

        if(avatar.getResource() != null) {
            imageRequest = imageLoader.loadUriDrawable(Uri.parse(avatar.getResource()));
        }else{
            imageRequest = imageLoader.loadDrawable(avatar.getResource());
        }

        imageRequest.placeholderDrawable(placeholder).centerCrop();
        // Transformations are added to the request in the comparator's order from
        // buildDecorations.
        Stream.of(buildDecorations(avatar)).forEach(imageRequest::transform);
        return new RenderedAvatar(avatar, imageRequest);
    }

    /**
     * Only BadgeTransformation entries from getContacts produce layers. With none, the placeholder
     * is returned unwrapped. Otherwise a LayerDrawable draws the placeholder first and each badge
     * above it in list order.
     */
    private Drawable addLayers(Drawable placeholder, AvatarViewModel avatar) {
        List<Drawable> layers = new ArrayList<>();
        layers.add(placeholder);
        layers.addAll(Stream.of(avatar.getContacts())
                .filter(AvatarRenderer::isBadge)
                .map(this::badgeDrawable)
                .collect(Collectors.toList()));
        if (layers.size() > 1) {
            return new LayerDrawable(layers.toArray(new Drawable[layers.size()]));
        } else {
            return placeholder;
        }
    }

    private static boolean isBadge(ImageTransformation transformation) {
        return transformation instanceof BadgeTransformation;
    }

    /**
     * Relies on addLayers filtering with isBadge first; any other type here would throw
     * ClassCastException.
     */
    private Drawable badgeDrawable(ImageTransformation transformation) {
        return ResourcesCompat.getDrawable(context.getResources(), ((BadgeTransformation) transformation).badge, null);
    }

    private Collection<ImageTransformation> buildDecorations(AvatarViewModel avatar) {
        // The TreeSet orders by TransformationComparator and drops entries the comparator treats
        // as equal, so duplicates from getContacts or the style collapse into one.
        SortedSet<ImageTransformation> transformations = new TreeSet<>(new TransformationComparator());
        transformations.addAll(avatar.getContacts());
        // ROUNDED adds both circle crop and rounded corners, SQUARED adds only rounded corners,
        // and any other style adds neither.
        switch (avatar.getStyle()) {
            case ROUNDED:
                transformations.add(new CircleCropTransformation());
                // falls through: rounded avatars also get the corner transformation
            case SQUARED:
                transformations.add(new RoundedCornersTransformation(dimens.getDimensionPixelSize(2131165801), false));
        }
        return transformations;
    }

    public final Bitmap renderNotificationBitmap(AvatarViewModel avatarViewModel) {
        Resources resources = context.getResources();
        // Subtracts the border from the platform's large-icon size and truncates to int. Example:
        // a 64px icon with a 2.5px border gives 61.
        float borderWidth = resources.getDimension(2131165672);
        int width = (int) ((float) resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width) - borderWidth);
        int height = (int) ((float) resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height) - borderWidth);
        return renderBitmap(avatarViewModel, width, height);
    }

    private Bitmap renderBitmap(AvatarViewModel avatarViewModel, int width, int height) {

        Bitmap bitmap = null;

        // Only highlighted avatars try to load their image, resized and circle-cropped. An
        // IOException is logged and leaves bitmap null for the fallback below.
        if (avatarViewModel.isHighlighted()) {
            try {
                bitmap = imageLoader.loadBitmap(avatarViewModel.getResource())
                        .overrideSize(width, height)
                        .centerCrop()
                        .transform(new CircleCropTransformation())
                        .get();
            } catch (IOException exception) {
                Logger.e("AvatarRenderer", exception.getMessage(), exception);
            }
        }

        if (bitmap == null) {
            // The fallback draws the NOTIFICATION placeholder into a square of the smaller
            // dimension, at least 1px because createBitmap rejects zero sizes. Example: 61 by 59
            // gives a 59 by 59 bitmap.
            int size = Math.min(width, height);
            Drawable placeholder = loadPlaceholder(avatarViewModel, Size.NOTIFICATION);
            bitmap = Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            placeholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            placeholder.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Pairs the view model with its prepared request so that bindTo applies the actions and the
     * loading together.
     */
    public static final class RenderedAvatar {

        private final AvatarViewModel avatarModel;
        private final ImageRequestBuilder imageRequest;

        public RenderedAvatar(AvatarViewModel avatarModel, ImageRequestBuilder imageRequest) {
            this.avatarModel = avatarModel;
            this.imageRequest = imageRequest;
        }

        /**
         * Listeners are set or cleared on every bind, so a reused ImageView never keeps the
         * actions of a previous avatar. Loading starts only after both are bound.
         */
        public final void bindTo(ImageView imageView) {
            bindClick(imageView);
            bindLongClick(imageView);
            imageRequest.loadInto(imageView);
        }

        private void bindClick(ImageView imageView) {
            ActionCommand command = avatarModel.getPrimaryAction();
            if (command != null) {
                imageView.setOnClickListener(v -> runClick(command, v));
            } else {
                imageView.setOnClickListener(null);
            }
        }

        private static void runClick(ActionCommand command, View v) {
            command.execute();
        }

        private void bindLongClick(ImageView imageView) {
            ActionCommand command = avatarModel.getSecondaryAction();
            if (command != null) {
                imageView.setOnLongClickListener(v -> runLongClick(command, v));
            } else {
                imageView.setOnLongClickListener(null);
            }
        }

        /**
         * Returning true marks the long click as consumed, so no normal click follows it.
         */
        private static boolean runLongClick(ActionCommand command, View v) {
            command.execute();
            return true;
        }
    }

    /**
     * Wherever it is checked, NOTIFICATION resolves the same resources and zero margin as NORMAL;
     * only BIG differs.
     */
    enum Size {
        NOTIFICATION, NORMAL, BIG
    }
}
