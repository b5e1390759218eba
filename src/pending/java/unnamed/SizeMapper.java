package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

final class SizeMapper
    extends AbstractMapper<ViewState, GetSecureSessionResponse> {

  @Override
  public ViewState map(GetSecureSessionResponse session) {
    final ViewState viewState = new ViewState();
    viewState.setHeader(session.servers.header);
    viewState.setFooter(session.servers.footer);
    // The array needs at least two elements, or indexing throws ArrayIndexOutOfBoundsException.
    // servers and defaults must be non-null.
    int[] maxSize = session.defaults.getPhotoMaxSize();
    viewState.canvasSize = new CanvasSize(maxSize[0], maxSize[1]);
    return viewState;
  }

  public SizeMapper() {
  }

}
