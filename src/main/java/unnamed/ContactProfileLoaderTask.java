/*
 * Loads a CallInfo through the job executor. Each load method stores a TelcoProfileId in the
 * profileId field and calls start(), and computeResult later resolves that id through
 * ContactProfileResolver. Because profileId is a single field, computeResult sees whichever id was
 * stored last before it ran. A missing profile surfaces as TelcoProfileNotFoundException.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.telcoprofile.TelcoProfileNotFoundException;
import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;

final class ContactProfileLoaderTask extends BaseDeferredTask<CallInfo> implements
    ContactProfileLoader {
  private final TelcoProfileIdFactory idFactory;
  private final ContactProfileResolver resolver;

  private TelcoProfileId profileId;

  public ContactProfileLoaderTask(JobExecutor loaderJobExecutor,
      ContactProfileResolver resolver, TelcoProfileIdFactory idFactory,
      DeferredFactory deferredFactory) {
    super(loaderJobExecutor, deferredFactory);
    // Sets this task's jobs to use the disk pool; commit applies the options.
    JobOptions.Builder options = newOptionsBuilder();
    options.useDiskPool = true;
    options.commit();
    this.resolver = resolver;
    this.idFactory = idFactory;
  }

  @Override
  public final Promise<CallInfo, Exception, Void> loadByCloudId(String cloudId) {
    // A null cloud id throws IllegalArgumentException here, before start; otherwise the id is of
    // CONTACT type.
    profileId = TelcoProfileIdFactory.forCloudId(Optional.ofNullable(cloudId));
    return super.start();
  }

  @Override
  public final Promise<CallInfo, Exception, Void> loadByUserId(String userId) {
    // A null user id throws IllegalArgumentException before any job starts.
    profileId = TelcoProfileIdFactory.forUserId(userId);
    return super.start();
  }

  @Override
  public final Promise<CallInfo, Exception, Void> loadByUnknownMsisdn(String unknownMSISDN) {
    if (unknownMSISDN == null) {
      throw new IllegalArgumentException("unknownMSISDN could not be null");
    }
    profileId = TelcoProfileId.ofUnknownMsisdn(unknownMSISDN);
    return super.start();
  }

  @Override
  public final CallInfo computeResult() throws TelcoProfileNotFoundException {
    CallInfo result;
    switch (profileId.type) {
      case CONTACT:
        result = resolver.resolveByContactId(profileId.contactId);
        break;
      case USER:
        result = resolver.resolveByUserId(profileId.userId);
        break;
      case UNKNOWN_MSISDN:
        result = resolver.resolveByMsisdn(profileId.unknownMsisdn);
        break;
      // Any other id type yields null and so ends in TelcoProfileNotFoundException.
      default:
        result = null;
        break;
    }
    // Records on the returned CallInfo which key found the profile.
    if (result != null) {
      result.setProfileId(profileId);
    }
    Optional<CallInfo> profile = Optional.ofNullable(result);
    if (!profile.isPresent()) {
      throw new TelcoProfileNotFoundException();
    } else {
      return profile.get();
    }
  }
}
