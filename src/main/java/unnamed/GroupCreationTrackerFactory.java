/*
 * Dagger factory that builds a new GroupCreationTracker on every get, passing it a StanzaUtils
 * from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupCreationTrackerFactory implements Factory<GroupCreationTracker> {
  private final Provider<StanzaUtils> idGenerator;

  private GroupCreationTrackerFactory(Provider<StanzaUtils> idGenerator) {
    this.idGenerator = idGenerator;
  }

  @Override
  public GroupCreationTracker get() {
    return new GroupCreationTracker(idGenerator.get());
  }

  public static GroupCreationTrackerFactory create(Provider<StanzaUtils> idGenerator) {
    return new GroupCreationTrackerFactory(idGenerator);
  }
}
