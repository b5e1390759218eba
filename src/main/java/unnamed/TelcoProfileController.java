package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

public final class TelcoProfileController extends
    ParentAwareRendererAdapter<CallViewModel, TelcoProfileViewModel> {

  /**
   * Starts with an empty ListAdapteeCollection; rows render through the delegate.
   */
  public TelcoProfileController(TelcoProfileDelegate delegate) {
    super(delegate, new ListAdapteeCollection<>());
  }
}
