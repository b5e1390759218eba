/*
 * Lets the user browse device images in a grid and pick one or several, then returns them to the
 * caller as an Intent result. Photos are read from MediaStore on a background AsyncTask into
 * photoUris, which is handed to the GalleryAdapter when it is built; later loads only call
 * notifyDataSetChanged. The selection lives in the adapter's UriHolder, and every change is
 * followed by updateSelectionState and updateTitle so the accept action and the title match the
 * count. Tapping a thumbnail grows a full-screen preview out of the tapped cell. When the adapter
 * has a camera item, the first cell runs a permission flow instead, and a successful result for
 * request code 214 puts photoHolder.uri at the front of the grid.
 */
package com.elrefen.messenger.shareinchat.gallery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.shareinchat.gallery.adapter.GalleryAdapter;
import com.elrefen.statistics.analytics.GalleryAnalyticsTracker;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityResultStarter;
import unnamed.AndroidInfo;
import unnamed.AnalyticsEvent;
import unnamed.BaseActivity;
import unnamed.BitmapCallback;
import unnamed.Callback;
import unnamed.ActivityModule;
import unnamed.CameraPermissionFlow;
import unnamed.CameraPermissionFlowCreator;
import unnamed.ContextHolder;
import unnamed.ActivityComponentFactory;
import unnamed.ImageUtils;
import unnamed.MenuItemStateRegistry;
import unnamed.PromiseHandlers;
import unnamed.SimpleAnimatorListener;
import unnamed.SingleUriList;
import unnamed.TrackingLabel;
import unnamed.UriCollection;
import unnamed.UriHolder;
import androidx.appcompat.app.ActionBar;

@TrackingLabel(label = "gallery")
public class GalleryActivity
        extends BaseActivity
        implements ActivityResultStarter, GalleryAdapter.GalleryListener {

    /**
     * Mode decides the UriHolder: SINGLE_PHOTO uses SingleUriList and also sets the first selected
     * URI as the result Intent's data, while MULTI_PHOTO uses UriCollection.
     */
    public enum Mode {
        SINGLE_PHOTO,
        MULTI_PHOTO
    }

    public interface ActivityComponent extends Callback<GalleryActivity> {
    }

    /**
     * Grid contents with the newest MediaStore id first, plus any result for request code 214 put
     * at index 0. onSessionInitialized clears it before reloading because the load task only
     * appends.
     */
    private final List<Uri> photoUris = new ArrayList<>();

    /**
     * The four fields below are filled from launch extras by GalleryActivity$$ExtraInjector. mode
     * is required there, and the other three keep these defaults when their extra is absent.
     */
    protected Mode mode = Mode.SINGLE_PHOTO;
    protected boolean showCamera = false;
    /**
     * null means no cap. Otherwise every path that adds a selection first checks
     * adapter.getSelectedCount() against this value.
     */
    protected Integer maxSelectionCount = null;
    /**
     * Read only when the adapter is first built, so changes made after onCreate have no effect.
     */
    protected ArrayList<Uri> initialUris;

    @BindView(R.id.gv_gallery)
    protected GridView gallery;

    @BindView(R.id.iv_overlay)
    protected ImageView overlay;

    @BindView(R.id.iv_expanded)
    protected ImageView preview;

    GalleryAdapter adapter;
    /**
     * Grid cell last tapped in onItemClicked. buildShowPreviewAnimator reads its size, so it must
     * be set before a bitmap arrives.
     */
    private View selectedView;
    private LoadPhotosTask loadTask;
    /**
     * Created on first use by getPermissionRequest and then reused, so permission results reach
     * the same flow that asked for them.
     */
    private Optional<CameraPermissionFlow> permissionRequest = Optional.empty();

    /**
     * Set from outside this class. onCreate already calls actionBarHelper through
     * updateSelectionState, so it must be non-null by then.
     */
    public MenuItemStateRegistry actionBarHelper;
    public CameraPermissionFlowCreator requestFactory;
    public GalleryAnalyticsTracker galleryAnalyticsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493242);

        setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
        showHomeAsUp();

        preview.setOnClickListener(previewClickListener);
        overlay.setOnClickListener(previewClickListener);

        // updateAdapter must come first: updateSelectionState and updateTitle read the selection
        // count from the adapter and treat a null adapter as zero.
        updateAdapter();
        updateSelectionState();
        updateTitle();

        gallery.setOnItemClickListener((parent, view, position, id) -> onGalleryItemClick(parent, view, position, id));

        // The load starts after the adapter exists, so the task's call to updateAdapter only
        // notifies the adapter and never builds a second one.
        loadTask = new LoadPhotosTask();
        loadTask.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558408, menu);
        // Applies the visibility that updateSelectionState stored, so the accept item appears only
        // while something is selected.
        actionBarHelper.applyToMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_accept:
                // With an empty selection the accept item only records the analytics event and the
                // screen stays open.
                if (!adapter.selectionStore.getUris().isEmpty()) {
                    Intent intent = new Intent();
                    if (mode == Mode.SINGLE_PHOTO) {
                        // SINGLE_PHOTO callers get the first selected URI as the Intent data, in
                        // addition to the full list in extra_selected_uris.
                        intent.setData(adapter.getSelectedUris().get(0));
                    }
                    intent.putParcelableArrayListExtra("extra_selected_uris", (ArrayList<Uri>) adapter.getSelectedUris());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                GalleryAnalyticsTracker tracker = this.galleryAnalyticsTracker;
                int selectedCount = adapter.getSelectedUris().size();
                // Tracked on every accept tap, including after finish() and when nothing was
                // selected. The count is read from the adapter again.
                tracker.eventTracker.track(new AnalyticsEvent("choose_from_gallery", "confirm_gallery_selection", null, Integer.valueOf(selectedCount), 4));
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ignores which cell was clicked. Per-item taps and checkbox changes reach the activity
     * through the GalleryListener methods onItemClicked and onCheckChanged.
     */
    private void onGalleryItemClick(AdapterView<?> parent, View view, int position, long id) {
        pickImageFromGallery();
    }

    /**
     * Stores the accept item's visibility (shown only for a count above zero), then invalidates
     * the menu so onCreateOptionsMenu applies it again.
     */
    private void updateSelectionState() {
        int count = adapter == null ? 0 : adapter.getSelectedUris().size();
        if (count > 0) {
            actionBarHelper.setVisible(R.id.action_accept, true);
        } else {
            actionBarHelper.setVisible(R.id.action_accept, false);
        }

        supportInvalidateOptionsMenu();
    }

    /**
     * The first call builds the adapter from mode, initialUris, showCamera and maxSelectionCount.
     * Every later call only refreshes the grid, so those fields are not read again.
     */
    private void updateAdapter() {
        if (adapter == null) {
            UriHolder list = mode == Mode.SINGLE_PHOTO ? new SingleUriList() : new UriCollection();
            if (this.initialUris != null) {
                for (Uri initialUri : initialUris) {
                    list.setUri(initialUri);
                }
            }
            GalleryAdapter.Config config = showCamera
                    ? GalleryAdapter.Config.CAMERA
                    : GalleryAdapter.Config.NO_CAMERA;
            adapter =
                    new GalleryAdapter(
                            this,
                            photoUris,
                            list,
                            config,
                            this,
                            intentRouter,
                            featureFlags);
            // The cap is copied into the adapter once, but the activity still checks
            // maxSelectionCount itself in onItemClicked, onCheckChanged and onActivityResult.
            adapter.maxSelectable = maxSelectionCount;
            gallery.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The preview and the dim overlay both use this listener, so a tap on either one closes the
     * preview.
     */
    private View.OnClickListener previewClickListener = this::onPreviewClick;

    private void onPreviewClick(View view) {
        buildHidePreviewAnimator().start();
    }

    /**
     * Receives the bitmap loaded in onItemClicked and starts the show animation with it.
     */
    private BitmapCallback imageLoadCallback = new BitmapCallback() {

        @Override
        public void onDismissed() {
        }

        @Override
        public void onBitmapReady(final Bitmap bitmap) {
            buildShowPreviewAnimator(bitmap).start();
        }
    };

    /**
     * Grows the preview from the tapped cell's size to full scale while the overlay and preview
     * fade in, all over 600 ms with an overshoot. For example, a 270 px wide cell on a 1080 px
     * wide display starts SCALE_X at 0.25 and ends at 1. The bitmap is set and both views are made
     * visible in onAnimationStart.
     */
    public final AnimatorSet buildShowPreviewAnimator(final Bitmap bitmap) {
        int height = this.selectedView.getHeight();
        int width = this.selectedView.getWidth();

        AnimatorSet showAnimation = new AnimatorSet();

        Display display = getWindowManager().getDefaultDisplay();

        ObjectAnimator showAlphaAnimation = ObjectAnimator.ofFloat(overlay, View.ALPHA, 0.0f, 1.0f);
        showAlphaAnimation.setDuration(600);

        ObjectAnimator showXAnimation =
                ObjectAnimator.ofFloat(preview, View.SCALE_X, ((float) width / display.getWidth()), 1F);
        showXAnimation.setDuration(600);
        showXAnimation.setInterpolator(new OvershootInterpolator());
        ObjectAnimator showYAnimation =
                ObjectAnimator.ofFloat(preview, View.SCALE_Y, (float) height / display.getHeight(), 1F);
        showYAnimation.setDuration(600);
        showYAnimation.setInterpolator(new OvershootInterpolator());

        ObjectAnimator previewAlphaAnimation =
                ObjectAnimator.ofFloat(preview, View.ALPHA, 0.0f, 1.0f);
        previewAlphaAnimation.setDuration(600);

        showAnimation.playTogether(showAlphaAnimation, previewAlphaAnimation, showXAnimation, showYAnimation);
        showAnimation.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                overlay.setVisibility(View.VISIBLE);
                preview.setVisibility(View.VISIBLE);
                preview.setImageBitmap(bitmap);
            }

        });
        return showAnimation;
    }


    /**
     * Fades the overlay and preview out together. On end it drops the image and sets both views
     * GONE, which is the state onBackPressed checks to decide whether back closes the preview or
     * leaves the screen.
     */
    private AnimatorSet buildHidePreviewAnimator() {
        AnimatorSet hideAnimation = new AnimatorSet();

        ObjectAnimator hideAlphaAnimation =
                ObjectAnimator.ofFloat(overlay, View.ALPHA, 1f, 0f);
        hideAlphaAnimation.setDuration(300);

        ObjectAnimator hiddenAlphaAnimation =
                ObjectAnimator.ofFloat(preview, View.ALPHA, 1f, 0f);
        hideAlphaAnimation.setDuration(300);

        hideAnimation.playTogether(hideAlphaAnimation, hiddenAlphaAnimation);
        hideAnimation.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                preview.setImageDrawable(null);
                preview.setVisibility(View.GONE);
                overlay.setVisibility(View.GONE);

                preview.clearAnimation();
                overlay.clearAnimation();
            }
        });
        return hideAnimation;
    }

    /**
     * Queries image ids on a worker thread and appends the result to photoUris on the main thread.
     * onDestroy cancels it.
     */
    @SuppressLint("StaticFieldLeak")
    final class LoadPhotosTask extends AsyncTask<Void, List<Uri>, List<Uri>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading indicator shown here is dismissed in onPostExecute or in onCancelled.
            showCancelableLoading();
        }

        @SafeVarargs
        @Override
        protected final void onProgressUpdate(List<Uri>... valueList) {
            // Only the first list of each progress batch is appended before the grid is refreshed.
            photoUris.addAll(valueList[0]);
            Logger.i("GalleryActivity", "COUNTER:" + photoUris.size());
            updateAdapter();
        }

        @Override
        protected void onPostExecute(List<Uri> result) {
            dismissProgressDialog();
            // Appends rather than replaces, so a reload must clear photoUris first, as
            // onSessionInitialized does.
            photoUris.addAll(result);
            Logger.i("GalleryActivity", "COUNTER:" + photoUris.size());
            updateAdapter();
        }

        @Override
        protected List<Uri> doInBackground(Void... voids) {
            // This local list shadows the outer photoUris, so the worker thread never touches the
            // shared list; onPostExecute hands the rows over.
            List<Uri> photoUris = new ArrayList<>();

            String columnId = MediaStore.Images.Media._ID;
            // The DATA column is used only to find the file path so that empty files can be
            // skipped.
            String columnData = MediaStore.Images.Media.DATA;

            Cursor query = null;
            try {
                // The empty selection and null arguments select every row, and "_id DESC" puts the
                // highest (newest) ids first.
                query = getContentResolver()
                        .query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{columnId, columnData},
                                "",
                                null,
                                "_id DESC");

                // A null cursor, a closed cursor or zero rows all give an empty result.
                if (query != null && !query.isClosed() && query.getCount() > 0) {

                    int idIndex = query.getColumnIndex(columnId);
                    int pictureIndex = query.getColumnIndex(columnData);

                    // Without the id column no URI can be built, so nothing is added and an error
                    // is logged.
                    if (idIndex >= 0) {
                        int counter = 0;
                        // Visits positions 0, 1, 2 and so on until moveToPosition fails past the
                        // last row.
                        while (query.getCount() > 0 && query.moveToPosition(counter)) {
                            int imageID = query.getInt(idIndex);
                            String imagePath = pictureIndex >= 0 ? query.getString(pictureIndex) : null;
                            // Builds the URI from the external images content URI and the id; for
                            // example, id 42 appends "/42".
                            Uri uri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    Integer.toString(imageID));
                            // Skip images whose file is empty or missing
                            File file = imagePath != null ? new File(imagePath) : null;
                            // File.length is 0 for a missing file as well as an empty one, so both
                            // are skipped. A row without a path cannot be checked and is kept.
                            if (file == null || file.length() > 0) {
                                photoUris.add(uri);
                            }
                            counter++;
                        }
                    } else {
                        Logger.e("GalleryActivity", "Could not open media store");
                    }
                }
            } catch (Exception e) {
                // Any failure is logged, and the rows gathered before it are still returned.
                Logger.e("GalleryActivity", "Error loading photo gallery", e);
            } finally {
                // Closing in finally releases the cursor on every path, including after an
                // exception.
                if (query != null && !query.isClosed()) {
                    query.close();
                }
            }

            return photoUris;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // A cancelled task runs this instead of onPostExecute, so the indicator must be
            // dismissed here too.
            dismissProgressDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // Camera results go to the cached flow that made the request. All other request codes go
        // to the base class.
        if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
            getPermissionRequest()
                    .onRequestPermissionsResult(grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request code 214, RESULT_OK adds photoHolder.uri to the grid. Every other result
        // code deletes the media entry whose id is that URI's last path segment.
        if (requestCode == 214) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    photoUris.add(0, photoHolder.uri);
                    // The new photo is selected only while under the cap, but it stays in the grid
                    // either way.
                    if (maxSelectionCount == null ||
                            (adapter.getSelectedCount() < maxSelectionCount)) {
                        adapter.select(photoHolder.uri);
                        String lastPhotoId = featureRouter.getLastPhotoId();
                        // When featureRouter's last photo id differs from the new URI's last
                        // segment, the media with that last id is deleted through ImageUtils.
                        boolean shouldRemovePhoto = !photoHolder.uri.getLastPathSegment().equals(lastPhotoId);
                        if (shouldRemovePhoto) {
                            ImageUtils.deleteMediaById(lastPhotoId, this);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                    updateTitle();

                    break;
                default:
                    ImageUtils.deleteMediaById(photoHolder.uri.getLastPathSegment(), this);
            }
        }

        // The base class still receives every result, including request code 214.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open preview. Only when the preview is not VISIBLE is the back
        // event tracked and the screen left.
        if (preview.getVisibility() == View.VISIBLE) {
            buildHidePreviewAnimator().start();
        } else {
            galleryAnalyticsTracker.eventTracker.track(new AnalyticsEvent("choose_from_gallery", "back_from_gallery", null, null, 12));
            super.onBackPressed();
        }
    }

    @Override
    public final void onItemClicked(View view, int index, final Uri uri) {
        if (maxSelectionCount == null ||
                (adapter.getSelectedCount() < maxSelectionCount)) {
            selectedView = view;
            if (index == 0 && adapter.hasCameraItem()) {
                getPermissionRequest().checkPermissions(this);
            } else {
                imageUploader.load(uri)
                        .onDone(new PromiseHandlers.Handler2(imageLoadCallback) {
                            @Override
                            public void onResult(Object o) {
                                Bitmap bitmap = (Bitmap) o;
                                ((BitmapCallback) getOwner()).onDismissed();
                                ((BitmapCallback) getOwner()).onBitmapReady(bitmap);
                            }
                        });
            }
        }
    }

    /**
     * Builds the flow once with photoHolder. Later calls return the same instance.
     */
    private CameraPermissionFlow getPermissionRequest() {
        if (!permissionRequest.isPresent()) {
            permissionRequest = Optional.ofNullable(requestFactory.create(this, photoHolder));
        }
        return permissionRequest.get();
    }

    @Override
    public final void onCheckChanged(View view, int pos) {
        final Uri uri = adapter.getUri(pos);
        CheckBox cb = ((CheckBox) view);

        boolean isSelected = adapter.isSelected(uri);
        if (isSelected || maxSelectionCount == null ||
                             adapter.getSelectedCount() < maxSelectionCount) {
            ObjectAnimator selectXAnimation = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f);
            selectXAnimation.setDuration(100);

            ObjectAnimator selectYAnimation = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f);
            selectYAnimation.setDuration(100);

            if (AndroidInfo.isVersionAtLeast(10)) {
                selectXAnimation.setInterpolator(new BounceInterpolator());
                selectYAnimation.setInterpolator(new BounceInterpolator());
            } else {
                selectXAnimation.setInterpolator(new AccelerateInterpolator());
                selectYAnimation.setInterpolator(new AccelerateInterpolator());
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(selectXAnimation, selectYAnimation);
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The animation ends at 1.1, so the scale is reset before the toggle.
                    view.setScaleX(1);
                    view.setScaleY(1);
                    // The cap is checked again because the selection may have changed during the
                    // animation.
                    if (maxSelectionCount == null ||
                            adapter.getSelectedCount() < maxSelectionCount) {
                        toggleSelection(uri);
                    }
                }
            });

            if (cb.isChecked()) {
                animatorSet.start();
            } else {
                toggleSelection(uri);
            }
        } else {
             cb.setChecked(!cb.isChecked());
        }

        // The tracked type reflects the state before the tap: an item that was not selected counts
        // as SELECT.
        GalleryAnalyticsTracker.PhotoType photoType = !isSelected ?
                GalleryAnalyticsTracker.PhotoType.SELECT :
                GalleryAnalyticsTracker.PhotoType.UNSELECT;
        galleryAnalyticsTracker.eventTracker.track(new AnalyticsEvent("choose_from_gallery", "photo_tap", photoType.toString(), null, 8));
    }

    /**
     * Flips one URI's selection, then refreshes the grid, the accept item and the title in that
     * order.
     */
    final void toggleSelection(Uri uri) {
        if (!adapter.isSelected(uri)) {
            adapter.select(uri);
        } else {
            adapter.deselect(uri);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
        updateTitle();
    }

    /**
     * With no selection the title is a fixed string. With no cap it uses a plural form of the
     * count. With a cap it shows both numbers; for example, 2 selected of 5 passes 2 and 5.
     */
    private void updateTitle() {
        int count = adapter == null ? 0 : adapter.getSelectedUris().size();
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            if (count > 0) {
                if (maxSelectionCount == null) {
                    actionBar.setTitle(getResources().getQuantityString(
                            2131689485,
                            count,
                            count));
                } else {
                    actionBar.setTitle(getString(
                            2131821213,
                            count,
                            maxSelectionCount));
                }
            } else {
                actionBar.setTitle(getString(2131821212));
            }
        }
    }

    @Override
    public final void onSessionInitialized() {
        // Cleared first because the load task appends to photoUris.
        photoUris.clear();
        loadTask = new LoadPhotosTask();
        loadTask.execute();
    }

    @Override
    public final void onBitmapReady(Bitmap shownBitmap) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves a fresh ArrayList copy of the current selection under key_selected_uris for
        // onRestoreInstanceState.
        outState.putParcelableArrayList(
                "key_selected_uris",
                new ArrayList<>(adapter.getSelectedUris()));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved selection replaces whatever the adapter built from initialUris in
        // onCreate.
        final ArrayList<Uri> extraUris =
                savedInstanceState.getParcelableArrayList("key_selected_uris");
        // Iterates over a copy so that deselect changing the selection does not disturb the loop.
        for (Uri uri : new ArrayList<>(adapter.getSelectedUris())) {
            adapter.deselect(uri);
        }
        // Selects the saved URIs only after the old selection is fully cleared.
        for (Uri uri : extraUris) {
            adapter.select(uri);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
        updateTitle();
    }

    @Override
    public void onDestroy() {
        if (loadTask != null) {
            // cancel(true) makes the task finish through onCancelled rather than onPostExecute, so
            // no rows are appended after destroy.
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the gallery screen on every resume, not only on first entry.
        navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.CHOOSE_FROM_GALLERY);
    }

    @Override
    public final Callback<GalleryActivity> createInjector(ActivityComponentFactory componentFactory) {
        // Builds this activity's injector component from an ActivityModule wrapping it.
        return componentFactory.galleryBuilder(new ActivityModule(this));
    }
}
