/*
 * Fetches IP comms line selector candidates. invoke sends a GetCandidatesRequest through the
 * repository's API client, then hands the raw promise to DeferredBinder.bind. It passes the
 * default mode, a CandidateMapper over the same API and CandidateFetchFailure, and returns the
 * bound promise typed as a list of IpCommLineCandidate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

import java.util.List;

public final class GetIpCommsLineSelectorCandidates {
   private final IpCommsLineSelectorRepository repository;

   public GetIpCommsLineSelectorCandidates(IpCommsLineSelectorRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Promise<List<IpCommLineCandidate>, Exception, Void> invoke() {
      IpCommsLineSelectorApi api = this.repository.api;
      Promise promise = api.neo.request((ApiRequest)(new GetCandidatesRequest()));
      Intrinsics.checkNotNullExpressionValue(promise, "neo.sendPromiseRequest(G\u2026CommsCandidatesRequest())");
      return DeferredBinder.bind(promise, (ActionRunner.Mode2)ActionRunner.Mode2.Defaults.DEFAULT_MODE, (Function1)(new CandidateMapper(api)), (Function1)CandidateFetchFailure.INSTANCE);
   }
}
