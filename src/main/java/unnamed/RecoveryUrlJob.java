/*
 * Computes the account-recovery URL as the result of a deferred task. An entry point URL is
 * required. The session token is then loaded and, when present, appended as query parameter t. The
 * executor and deferred factory are passed straight to BaseDeferredTask.
 */
package unnamed;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;

public final class RecoveryUrlJob extends BaseDeferredTask implements RecoveryUrlProvider {
  private final RecoveryUrlDependencies dependencies;

  public RecoveryUrlJob(JobExecutor executor, DeferredFactory deferredFactory, RecoveryUrlDependencies dependencies) {
    super(executor, deferredFactory);
    this.dependencies = dependencies;
  }

  @Override
  public final Object computeResult() throws NoAccountRecoveryUrlException {
    Optional<String> entryPointUrl = dependencies.entryPointProvider.getEntryPointUrl();
    // An empty entry point, whether from an API error or a missing reply field, throws
    // NoAccountRecoveryUrlException before any token work.
    if (!entryPointUrl.isPresent()) {
      throw new NoAccountRecoveryUrlException();
    }
    dependencies.tokenProvider.loadToken();
    Optional<String> token = dependencies.tokenProvider.getToken();
    Uri uri = Uri.parse(entryPointUrl.get());
    // Without a token, the URL is returned as parsed. With token abc, a URL ending in /r becomes
    // /r?t=abc, and appendQueryParameter encodes the value.
    if (token.isPresent()) {
      Uri.Builder builder = uri.buildUpon();
      builder.appendQueryParameter("t", token.get());
      uri = builder.build();
    }
    return uri.toString();
  }
}
