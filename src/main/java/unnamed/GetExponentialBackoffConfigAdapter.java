package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0006H\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/core/adapter/explore/GetExponentialBackoffConfigAdapter;", "Lcom/elrefen/explore/explore/repository/GetExponentialBackOffConfig;", "tweakRepository", "Lcom/elrefen/storage/tweaks/domain/TweakRepository;", "(Lcom/elrefen/storage/tweaks/domain/TweakRepository;)V", "invoke", "Lcom/elrefen/explore/explore/repository/ExploreExponentialBackoff$Config;", "app_exampleAllsdkRelease"})
public final class GetExponentialBackoffConfigAdapter implements GetExponentialBackOffConfig {
    private final TweakRepository tweakRepository;

    public GetExponentialBackoffConfigAdapter(TweakRepository tweakRepository) {
        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
    }

    @Override
    public final ExploreExponentialBackoff.Config invoke() {
        Object orElse = this.tweakRepository.getStringOptional(TweakId.EXPLORE_EXPONENTIAL_BACKOFF_MAX_RETRIES).map(MaxRetriesParser.instance).orElse(5);
        Intrinsics.checkExpressionValueIsNotNull(orElse, "tweakRepository.getStrin…t() }.orElse(MAX_RETRIES)");
        int intValue = ((Number) orElse).intValue();
        Object orElse2 = this.tweakRepository.getStringOptional(TweakId.EXPLORE_EXPONENTIAL_BACKOFF_INITIAL_DELAY).map(InitialDelayParser.instance).orElse(250L);
        Intrinsics.checkExpressionValueIsNotNull(orElse2, "tweakRepository.getStrin…lse(INITIAL_DELAY_MILLIS)");
        return new ExploreExponentialBackoff.Config(intValue, ((Number) orElse2).longValue());
    }
}
