package unnamed;

/**
 * A comms setting stored under the fixed name "serviceComms".
 */
public final class ServiceCommsSetting extends CommsSetting {
  public ServiceCommsSetting(boolean defaultValue, long lastUpdate) {
    super("serviceComms", defaultValue, lastUpdate);
  }
}
