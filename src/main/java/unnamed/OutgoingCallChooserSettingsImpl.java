/*
 * Reads the stored outgoing call choice from a CallOnboardingCounterHolder's counter, the same
 * kind of holder that CallChoicePreferenceSetterImpl writes through with setCount. The value is
 * available as a promise through loadCountAsync or directly through getCount.
 */
package unnamed;

import com.elrefen.deferred.Promise;

/**
 * OutgoingCallChooserSettings 的实现类。
 *
 * 提供对通话选择器设置的访问接口。
 * 通过 CallOnboardingCounterHolder 访问计数器管理类。
 */
public final class OutgoingCallChooserSettingsImpl implements OutgoingCallChooserSettings {

  private final CallOnboardingCounterHolder component; // 通话计数器组件

  public OutgoingCallChooserSettingsImpl(CallOnboardingCounterHolder component) {
    this.component = component;
  }

  /**
   * 获取当前通话选择（异步）。
   * 
   * @return Promise 通话选择
   */
  @Override
  public Promise<Integer, Void, Void> fetchCurrentChoice() {
    return component.counter.loadCountAsync();
  }

  /**
   * 获取当前通话选择（同步）。
   * 
   * @return 通话选择类型
   */
  @Override
  public int getCurrentChoice() {
    return component.counter.getCount();
  }
}
