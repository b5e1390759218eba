package unnamed;

import android.view.LayoutInflater;

/**
 * Defines a factory that creates the start flow adapter.
 */
public final class StartFlowAdapterFactory {
  /**
   * Set once in the constructor and exposed as public final fields for building the start flow
   * adapter.
   */
  public final SearchResultRendererBuilder contactRendererBuilder;
  public final UsersOrNotUsersTitleCalculator usersOrNotUsersTitleCalculator;
  public final LayoutInflater layoutInflater;

  /**
   * Constructor.
   *
   * @param contactRendererBuilder The contacts renderer builder.
   * @param usersOrNotUsersTitleCalculator The calculator of the section titles.
   * @param layoutInflater The layout inflater.
   */
  public StartFlowAdapterFactory(SearchResultRendererBuilder contactRendererBuilder,
      UsersOrNotUsersTitleCalculator usersOrNotUsersTitleCalculator,
      LayoutInflater layoutInflater) {
    this.contactRendererBuilder = contactRendererBuilder;
    this.usersOrNotUsersTitleCalculator = usersOrNotUsersTitleCalculator;
    this.layoutInflater = layoutInflater;
  }
}
