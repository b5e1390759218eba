/*
 * Exposes a SessionConfigManager's getConfig result as the SyncFlags preference values of
 * CallSettings.
 */
package unnamed;

public final class PhoneHolder implements CallSettings {

  private final SessionConfigManager component;

  public PhoneHolder(SessionConfigManager component) {
    this.component = component;
  }

  @Override
  public SyncFlags getPreferenceValues() {
    return component.getConfig();
  }

}
