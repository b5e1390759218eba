package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos shared in the album of a contact's conversation, page by page, for the telco
 * profile's moments list: bindName starts on the album the conversation resolved to, clear empties
 * the list while another one loads.
 */
public final class MomentListViewModel extends PagedListViewModel<ChatMessageItem> {
    /** The contact's name, shown with the moments. */
    public final ObservableField<String> name = new ObservableField<>();
    private final PhotosLoader photosLoader;
    private final MomentMapper momentMapper;
    private final MomentPhotoOpener photoOpener;
    private String albumId;

    public MomentListViewModel(PhotosLoader photosLoader, MomentMapper momentMapper, MomentPhotoOpener photoOpener) {
        this.photosLoader = photosLoader;
        this.momentMapper = momentMapper;
        this.photoOpener = photoOpener;
    }

    public ObservableList<ChatMessageItem> getMoments() {
        return getItems();
    }

    public void bindName(String albumId, String displayName) {
        this.albumId = albumId;
        name.set(displayName);
        pageIndex = 0;
        refresh();
    }

    /** A tapped moment opens in the photo view; an id no longer in the list opens nothing. */
    public void showProfile(String momentId) {
        for (ChatMessageItem item : items) {
            if (item.id.equals(momentId)) {
                photoOpener.openPhotoView(item);
                return;
            }
        }
    }

    public void clear() {
        albumId = null;
        name.set(null);
        items.clear();
    }

    /** Pages arrive on the main thread (PhotosLoaderTask posts them), where the moments tab shows the list. */
    @Override
    protected void fetchPage() {
        final String album = albumId;
        if (album == null) {
            return;
        }
        photosLoader.loadPhotos(album, pageIndex, new PhotosLoader.PhotosLoadCallback() {
            @Override
            public void onPhotosLoaded(List<Moment> photos, boolean hasMore, int page) {
                // A page of an album that was replaced meanwhile is dropped.
                if (album.equals(albumId)) {
                    loadingMore.set(false);
                    applyPage(new ItemBatch<>(new ArrayList<>(momentMapper.mapAll(photos)), hasMore, photos.size()));
                }
            }

            @Override
            public void onError() {
                onLoadFailed();
            }
        });
    }
}
