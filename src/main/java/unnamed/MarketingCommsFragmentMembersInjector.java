/*
 * Assigns the injected presenter directly to the fragment's presenter3 field.
 */
package unnamed;

public final class MarketingCommsFragmentMembersInjector {
  public static void injectPresenter(MarketingCommsFragment instance,
      MarketingCommsSettingPresenter presenter3) {
    instance.presenter3 = presenter3;
  }
}
