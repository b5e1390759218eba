package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * CallChoicePreferenceSetterImpl 的工厂类。
 *
 * 该工厂类用于创建 CallChoicePreferenceSetterImpl 实例，提供通话选择偏好的保存功能。
 * 通过 Provider 获取 CallOnboardingCounterHolder 和 CallOperations 的依赖实例。
 */
public final class CallChoicePreferenceSetterFactory implements Factory<CallChoicePreferenceSetterImpl> {

  private final Provider<CallOnboardingCounterHolder> componentProvider; // CallOnboardingCounterHolder 提供者
  private final Provider<CallOperations> preferencesProvider; // CallOperations 提供者

  /**
   * 构造函数，注入 CallOnboardingCounterHolder 和 CallOperations 的提供者。
   * 
   * @param componentProvider CallOnboardingCounterHolder 的提供者实例
   * @param preferencesProvider CallOperations 的提供者实例
   */
  private CallChoicePreferenceSetterFactory(Provider<CallOnboardingCounterHolder> componentProvider,
                                          Provider<CallOperations> preferencesProvider) {
    // Instances come from create, which is the only entry point because the constructor is
    // private.
    this.componentProvider = componentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * 创建并返回 CallChoicePreferenceSetterFactory 的新实例。
   * 
   * @param componentProvider CallOnboardingCounterHolder 的提供者实例
   * @param preferencesProvider CallOperations 的提供者实例
   * @return CallChoicePreferenceSetterFactory 实例
   */
  public static CallChoicePreferenceSetterFactory create(
      Provider<CallOnboardingCounterHolder> componentProvider,
      Provider<CallOperations> preferencesProvider) {
    return new CallChoicePreferenceSetterFactory(componentProvider, preferencesProvider);
  }

  /**
   * 返回 CallChoicePreferenceSetterImpl 实例，包括懒加载的 CallOperations。
   * 
   * @return CallChoicePreferenceSetterImpl 实例
   */
  @Override
  public CallChoicePreferenceSetterImpl get() {
    // DoubleCheck.lazy creates CallOperations on the first get() and reuses that instance
    // afterwards. Each setter built here gets its own Lazy, so setters do not share it.
    return new CallChoicePreferenceSetterImpl(
        componentProvider.get(), DoubleCheck.lazy(preferencesProvider));
  }
}
