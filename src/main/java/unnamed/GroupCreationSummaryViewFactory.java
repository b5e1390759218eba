/*
 * Dagger factory that serves the presenter as a GroupCreationSummaryView: get takes a presenter
 * from the provider, and provideView returns that same object after a null check, throwing
 * NullPointerException with the given message when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupCreationSummaryViewFactory implements Factory<GroupCreationSummaryView> {
  private Provider<GroupCreationSummaryPresenter> provider;

  public GroupCreationSummaryViewFactory(Provider<GroupCreationSummaryPresenter> provider) {
    this.provider = provider;
  }

  public static GroupCreationSummaryView provideView(GroupCreationSummaryPresenter presenter) {
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public final GroupCreationSummaryView get() {

    GroupCreationSummaryView view = provideView(provider.get());

    return view;
  }
}
