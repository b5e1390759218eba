package unnamed;


import com.elrefen.storage.tweaks.domain.TweakId;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0006H\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/userevents/data/tweak/GetTweakUserInactivityTime;", "", "tweakRepository", "Lcom/elrefen/storage/tweaks/domain/TweakPreferences;", "(Lcom/elrefen/storage/tweaks/domain/TweakPreferences;)V", "invoke", "", "user-events_release"})
public final class GetTweakUserInactivityTime {
    private final TweakRepository tweakRepository;

    public GetTweakUserInactivityTime(TweakRepository tweakRepository) {
        this.tweakRepository = tweakRepository;
    }

    // Falls back to one day when the tweak is missing or cannot be read.
    public final long invoke() {
        try {
            String value = (String) tweakRepository.getStringOptional(TweakId.USER_INACTIVITY_TIME).get();
            return (value != null) ? Long.parseLong(value): 86400000;
        } catch (Exception e) {
            return 86400000;
        }
    }
}
