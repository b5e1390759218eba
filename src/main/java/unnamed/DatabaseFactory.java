/*
 * Singleton factory whose get() returns a new Database on every call; only the factory itself is
 * shared.
 */
package unnamed;

public final class DatabaseFactory implements InstanceFactory<Database> {
  private static final DatabaseFactory INSTANCE = new DatabaseFactory();

  @Override
  public Database get() {
    return new Database();
  }

  public static DatabaseFactory getInstance() {
    return INSTANCE;
  }
}
