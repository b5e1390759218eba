package unnamed;

public final class TelcoProfileController extends
    ParentAwareController<CallViewModel, TelcoProfileViewModel> {

  /**
   * Starts with an empty ElementList; rows render through the delegate.
   */
  public TelcoProfileController(TelcoProfileDelegate delegate) {
    super(delegate, new ElementList<>());
  }
}
