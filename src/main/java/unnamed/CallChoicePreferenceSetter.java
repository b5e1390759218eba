package unnamed;

import com.elrefen.deferred.Promise;

/**
 * 设置通话偏好的接口（VoIP/GSM）。
 *
 * 使用 Promise 返回保存结果，支持异步操作。
 */
public interface CallChoicePreferenceSetter {

  /**
   * 保存通话选择偏好。
   * 
   * @param callChoice 通话类型选择（每次询问、VoIP 或 GSM）
   * @return Promise 保存结果
   */
  Promise<Void, Void, Void> saveChoice(int callChoice);
}
