package unnamed;

/**
 * Each get() builds a new tracker, so shared state requires callers to reuse one instance.
 */
public final class GroupCreationTrackerFactory implements mdq<GroupCreationTracker> {
  private final mlg<StanzaUtils> idGenerator;

  private GroupCreationTrackerFactory(mlg<StanzaUtils> idGenerator) {
    this.idGenerator = idGenerator;
  }

  @Override
  public GroupCreationTracker get() {
    return new GroupCreationTracker(idGenerator.get());
  }

  public static GroupCreationTrackerFactory create(mlg<StanzaUtils> idGenerator) {
    return new GroupCreationTrackerFactory(idGenerator);
  }
}
