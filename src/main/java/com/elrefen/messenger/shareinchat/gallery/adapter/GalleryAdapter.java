/*
 * Backs a grid of image URIs in which each cell shows a picture with a checkbox. In CAMERA mode an
 * extra first cell shows a camera icon and shifts every image one position later. Selection state
 * lives in the UriHolder, so isSelected, select, deselect and getSelectedUris all read or write
 * that store rather than an adapter field. getView binds a recycled or newly inflated cell through
 * its ViewHolder and passes taps and checkbox changes to the GalleryListener with the adapter
 * position. The interactive flag is cleared while a cell is bound, so setChecked calls made during
 * binding do not reach the listener.
 */
package com.elrefen.messenger.shareinchat.gallery.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.AutoImageView;

import java.util.List;

import unnamed.AndroidInfo;
import unnamed.DisplayUtils;
import unnamed.ContextUtils;
import unnamed.UriHolder;

/**
 * Adapter showing a grid of gallery images with selection checkboxes, optionally
 * preceded by a camera item.
 */
public final class GalleryAdapter extends BaseAdapter {

    private final Context context;
    private final List<Uri> uris;
    private final GalleryListener listener;
    private final AndroidInfo imageLoader;
    private final Config cameraMode;
    public final UriHolder selectionStore;
    /**
     * Upper bound on selections; null means no limit, as checked by canSelectMore.
     */
    public Integer maxSelectable = null;
    private int screenWidth = -1;
    private int itemSize = 0;
    /**
     * Shared by all cells: false while getView binds a cell and set back to true at its end, so
     * callbacks fired by programmatic setChecked are dropped.
     */
    private boolean interactive = false;
    private int padding;
    private final ContextUtils tracker;

    public GalleryAdapter(Context context,
                          List<Uri> uris,
                          UriHolder selectionStore,
                          Config cameraMode,
                          GalleryListener listener,
                          ContextUtils tracker,
                          AndroidInfo imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.uris = uris;
        this.selectionStore = selectionStore;
        this.listener = listener;
        this.cameraMode = cameraMode;

        padding = (int) context.getResources().getDimension(R.dimen.dp_8);

        this.tracker = tracker;

        padding = (int) this.context.getResources().getDimension(R.dimen.dp_8);
        if (screenWidth < 0) {
            screenWidth = DisplayUtils.getScreenWidth(this.context);
            // Side in pixels of every square cell, using integer division: a 1080 px wide screen
            // with 24 px padding gives 1080 / 4 - 24 = 246.
            itemSize = (int) (screenWidth / 4 - padding);
        }
    }

    @Override
    public final int getCount() {
        // Adds one slot for the camera cell in CAMERA mode, so 10 URIs give a count of 11.
        return Config.CAMERA == cameraMode ? uris.size() + 1 : uris.size();
    }

    @Override
    public final Object getItem(int position) {
        return getUri(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public final int getSelectedCount() {
        return getSelectedUris().size();
    }

    public final Uri getUri(int position) {
        // In CAMERA mode the position is shifted back by one, so adapter position 1 maps to index
        // 0 of uris; position 0 is the camera cell and would ask for index -1.
        return (Config.CAMERA == cameraMode) ? uris.get(--position) : uris.get(position);
    }

    public final boolean hasCameraItem() {
        return Config.CAMERA == cameraMode;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        interactive = false;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.row_image_checkable, parent, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();

        // Camera cell: the checkbox listener is removed, a centered camera icon is shown, and taps
        // are forwarded with a null URI.
        if (hasCameraItem() && position <= 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB || position == 0) {
                holder.checkBox.setVisibility(View.GONE);
            }
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.imageView.
                    setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setImageResource(R.drawable.ic_action_camera_dk);
            // Dim the camera item while no more items can be selected
            float opacity = (canSelectMore()) ? 1.0f : 0.5f;
            // A zero-length AlphaAnimation with fillAfter keeps the chosen opacity applied after
            // it ends.
            AlphaAnimation anim = new AlphaAnimation(opacity, opacity);
            anim.setDuration(0);
            anim.setFillAfter(true);
            holder.imageView.startAnimation(anim);
            holder.imageView.setBackgroundResource(R.color.gray_box_selector);
            holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
            final int pos = position;
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(view, pos, null);
                }
            });
        } else {
            // Image cell: the checked state comes from the selection store, and the URI is kept as
            // the checkbox tag.
            final Uri uri = getUri(position);
            holder.checkBox.setChecked(isSelected(uri));
            // On HONEYCOMB and older, an unchecked checkbox is hidden once no more items can be
            // selected.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
                holder.checkBox.setVisibility(
                    (holder.checkBox.isChecked() || canSelectMore()) ? View.VISIBLE : View.GONE);
            }
            holder.checkBox.setTag(uri);
            // Tapping the wrapper toggles the checkbox, which in turn fires the change listener
            // below.
            holder.checkboxWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactive) {
                        holder.checkBox.toggle();
                    }
                }
            });
            // Only reports the position; the adapter itself does not update the selection store
            // here.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (interactive) {
                        listener.onCheckChanged(buttonView, position);
                    }
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(v, position, uri);
                }
            });
            holder.imageView.setLayoutParams(
                    new RelativeLayout.LayoutParams(itemSize, itemSize));
            // Loads the image from the URI string with a placeholder color, passing two scale
            // types as their ordinals.
            holder.imageView.loadImageWithOptions(uri.toString(), R.color.album_placeholder, 0, ImageView.ScaleType.FIT_CENTER.ordinal(), ImageView.ScaleType.CENTER_CROP.ordinal(), true);
        }
        // Re-enables listener callbacks once binding is finished.
        interactive = true;

        return convertView;
    }

    public final boolean isSelected(Uri uri) {
        return selectionStore.getUris().contains(uri);
    }


    public final void deselect(Uri uri) {
        selectionStore.removeUri(uri);
    }

    public final List<Uri> getSelectedUris() {
        return selectionStore.getUris();
    }

    public final void select(Uri uri) {
        // Keeps the store free of duplicate URIs.
        if (!isSelected(uri)) {
            selectionStore.addUri(uri);
        }
    }

    private boolean canSelectMore() {
        // With maxSelectable 5 and 5 URIs selected this returns false; with 4 selected it returns
        // true.
        return (maxSelectable == null) || (getSelectedCount() < maxSelectable);
    }

    public interface GalleryListener {
        void onCheckChanged(View view, int position);

        void onItemClicked(View view, int position, Uri uri);
    }

    /**
     * Holds the cell's image, checkbox and wrapper views, so they are looked up once per inflated
     * cell.
     */
    public static final class ViewHolder {
        AutoImageView imageView;
        CheckBox checkBox;
        RelativeLayout checkboxWrapper;

        public ViewHolder(View itemView) {
            this.imageView = (AutoImageView) itemView.findViewById(R.id.iv_picture);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.cb_check);
            this.checkboxWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_checkbox_wrapper);
        }
    }

    public enum Config {
        NO_CAMERA,
        CAMERA
    }
}
