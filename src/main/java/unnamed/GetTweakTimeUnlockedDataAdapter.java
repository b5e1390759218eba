package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.storage.tweaks.domain.TweakId;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/core/adapter/secure/GetTweakTimeUnlockedData;", "Lcom/elrefen/secure/adapter/GetTweakTimeUnlocked;", "tweakRepository", "Lcom/elrefen/storage/tweaks/domain/TweakRepository;", "(Lcom/elrefen/storage/tweaks/domain/TweakRepository;)V", "execute", "", "app_sampleBrandAllsdkRelease"})
public final class GetTweakTimeUnlockedDataAdapter implements TweakTimeUnlockedSource {
    private final TweakPreferences tweakRepository;

    public GetTweakTimeUnlockedDataAdapter(TweakPreferences tweakRepository) {
        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
    }

    @Override
    public final String getTweakValue() {
        Object orElse = this.tweakRepository.getStringOptional(TweakId.TIME_UNLOCKED).orElse("300");
        Intrinsics.checkExpressionValueIsNotNull(orElse, "tweakRepository.getStrin\u2026UNLOCKED_TIME.toString())");
        return (String) orElse;
    }
}
