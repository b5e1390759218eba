package com.elrefen.messenger.albums.ui;

import android.os.Bundle;
import android.widget.ListView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import java.util.ArrayList;
import java.util.List;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AlbumPhotoPreviewAdapter;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.OpenAlbumAction;
import unnamed.OpenAlbumActionData;
import unnamed.OpenPhotoViewAction;
import unnamed.PhotosLoader;

/**
 * The album screen in its plainest form: the photos of the album that OpenAlbumAction's data names, page after page
 * from the album's loader (PhotosLoader over AlbumRepository), in the rows of AlbumPhotoPreviewAdapter (no month
 * headers: no counts by month are loaded); a tapped photo opens in PhotoViewActivity.
 */
public class AlbumActivity extends BaseActivity
    implements AlbumPhotoPreviewAdapter.ShareIdListener, PhotosLoader.PhotosLoadCallback {

  public interface Builder extends Callback<AlbumActivity> {}

  public PhotosLoader photosLoader;
  private OpenAlbumActionData album;
  private final List<Moment> loaded = new ArrayList<>();
  private AlbumPhotoPreviewAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_album);
    ListView list = new ListView(this);
    setContentView(list);
    adapter = new AlbumPhotoPreviewAdapter(this, new ArrayList<>(), null);
    list.setAdapter(adapter);
    album = (OpenAlbumActionData) getIntent().getSerializableExtra(OpenAlbumAction.EXTRA_ALBUM_DATA);
    if (album != null) {
      photosLoader.loadPhotos(album.albumId, 0, this);
    }
  }

  @Override
  public void onPhotosLoaded(List<Moment> photos, boolean hasMore, int page) {
    loaded.addAll(photos);
    adapter.setMoments(loaded);
    adapter.notifyDataSetChanged();
    if (hasMore) {
      photosLoader.loadPhotos(album.albumId, page + 1, this);
    }
  }

  @Override
  public void onError() {
  }

  @Override
  public void onShareIdClicked(String shareId) {
    for (Moment moment : loaded) {
      if (shareId.equals(moment.getShareId())) {
        new OpenPhotoViewAction(this, new OpenPhotoViewActionData(moment, album.albumId,
            OpenPhotoViewActionData.Config.ALL_VISIBLE)).execute();
        return;
      }
    }
  }

  @Override
  public final Callback<AlbumActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.albumBuilder(new ActivityModule(this));
  }
}
