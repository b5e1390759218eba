/*
 * Asynchronous profile lookup by cloud id, user id or unknown MSISDN, each returning a Promise of
 * a CallInfo.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface ContactProfileLoader {
  Promise<CallInfo, Exception, Void> loadByCloudId(String cloudId);

  Promise<CallInfo, Exception, Void> loadByUserId(String userId);

  Promise<CallInfo, Exception, Void> loadByUnknownMsisdn(String unknownMSISDN);
}
