package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * OutgoingCallChooserSettingsImpl 的工厂类。
 *
 * 用于创建 OutgoingCallChooserSettingsImpl 实例，提供通话选择器设置的访问功能。
 */
public final class OutgoingCallChooserSettingsFactory implements Factory<OutgoingCallChooserSettingsImpl> {

  private final Provider<CallOnboardingCounterHolder> componentProvider; // CallOnboardingCounterHolder 提供者实例

  /**
   * 构造函数，注入 CallOnboardingCounterHolder 提供者。
   * 
   * @param componentProvider CallOnboardingCounterHolder 的提供者实例
   */
  public OutgoingCallChooserSettingsFactory(Provider<CallOnboardingCounterHolder> componentProvider) {
    this.componentProvider = componentProvider;
  }

  /**
   * 创建并返回 OutgoingCallChooserSettingsImpl 实例。
   * 
   * @return OutgoingCallChooserSettingsImpl 实例
   */
  @Override
  public OutgoingCallChooserSettingsImpl get() {
    // Each get() builds a new instance around the holder the provider returns at that moment.
    // Nothing is scoped here.
    return new OutgoingCallChooserSettingsImpl(componentProvider.get());
  }
}
