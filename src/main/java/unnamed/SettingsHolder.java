/*
 * Builds a Verdict on each call from two booleans in the preference store, each defaulting to
 * false when unset. Nothing is cached, so preference changes show up on the next call.
 */
package unnamed;

public final class SettingsHolder implements ContactListTarget {

  private final ReportDispatcher component;

  public SettingsHolder(ReportDispatcher component) {
    this.component = component;
  }

  @Override
  public Verdict getVerdict() {
    PreferenceStoreHolder holder = component.dispatcher;
    boolean active = holder.preferenceStore.getBoolean(PreferenceKeys.userSubscriptionFeatureConfigEnabled, false);
    boolean notified = holder.preferenceStore.getBoolean(PreferenceKeys.userSubscriptionPriority, false);
    return new Verdict(active, notified);
  }

}
