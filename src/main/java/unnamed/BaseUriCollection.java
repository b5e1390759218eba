package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUriCollection implements UriHolder {
  protected Uri selectedUri;
  /**
   * getUris returns this list itself, not a copy.
   */
  protected List<Uri> uris = new ArrayList<>();

  protected BaseUriCollection() {
  }

  /** Adds the uri the way the collection sets one: to the list, or as its only entry. */
  @Override public final void addUri(Uri uri) {
    setUri(uri);
  }

  // Takes the uri out of the list and keeps it as the selected one.
  @Override public final void removeUri(Uri uri) {
    // Only the first equal entry is removed; a uri that is not in the list is still selected.
    uris.remove(uri);
    selectedUri = uri;
  }

  @Override public final List<Uri> getUris() {
    return uris;
  }
}
