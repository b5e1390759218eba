/*
 * Applies a call choice through CallOperations and then stores it: 1 switches to VoIP, 2 to GSM,
 * and 0 only records an "ask_always" tracking event. Any other value skips those actions but is
 * still stored through the counter, and the caller gets back the promise that setCount returns.
 * CallOperations is wrapped in Lazy, so it is only created the first time one of the three cases
 * calls get().
 */
package unnamed;

import com.elrefen.deferred.Promise;

import dagger.Lazy;

/**
 * CallChoicePreferenceSetterImpl 是 CallChoicePreferenceSetter 的实现类。
 *
 * 该类负责保存通话选择偏好，包括设置 VoIP 或 GSM 通话。
 * 通过 CallOnboardingCounterHolder 和 CallOperations 来处理通话选择的保存操作。
 */
public final class CallChoicePreferenceSetterImpl implements CallChoicePreferenceSetter {

  private final CallOnboardingCounterHolder component; // 计数器管理类
  private final Lazy<CallOperations> callPreferencesProvider; // 通话操作管理类

  public CallChoicePreferenceSetterImpl(CallOnboardingCounterHolder component,
                                        Lazy<CallOperations> callPreferencesProvider) {
    this.component = component;
    this.callPreferencesProvider = callPreferencesProvider;
  }

  @Override
  public Promise<Void, Void, Void> saveChoice(int choice) {
    switch (choice) {
      case 1:
        callPreferencesProvider.get().switchToVozDigital(); // 切换到VoIP
        break;
      case 2:
        callPreferencesProvider.get().switchToGsm(); // 切换到GSM
        break;
      case 0:
        callPreferencesProvider.get().router.trackOsIntegrationRemember("ask_always"); // 设置每次询问
        break;
      default:
    }
    return component.counter.setCount(choice); // 保存选择
  }
}
