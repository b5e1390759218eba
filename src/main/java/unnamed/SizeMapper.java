/*
 * Maps a secure session response to a ViewState: the private photos server goes to the header, the
 * public one to the footer, and the canvas size comes from the defaults.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class SizeMapper
    extends AbstractMapper<GetSecureSessionResponse, ViewState> {

  @Override
  public ViewState map(GetSecureSessionResponse session) {
    final ViewState viewState = new ViewState();
    viewState.setHeader(session.servers.privatePhotos);
    viewState.setFooter(session.servers.publicPhotos);
    int[] maxSize = session.defaults.getPhotoMaxSize();
    // getPhotoMaxSize must return at least two values, taken in index order. A shorter array
    // throws ArrayIndexOutOfBoundsException.
    viewState.canvasSize = new CanvasSize(maxSize[0], maxSize[1]);
    return viewState;
  }

  public SizeMapper() {
  }

}
