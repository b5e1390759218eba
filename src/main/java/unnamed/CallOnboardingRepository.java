package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\b\u0017\u0018\0 \r2\u00020\u0001:\u0001\rB\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\u0006H\u0016J\b\u0010\f\u001a\u00020\u0006H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lcom/elrefen/messenger/voip/feature/onboarding/repository/CallOnboardingRepository;", "", "keyValueStorage", "Lcom/elrefen/commons/util/persistence/KeyValueStorage;", "(Lcom/elrefen/commons/util/persistence/KeyValueStorage;)V", "clear", "", "getCount", "", "hasBeenShown", "", "incrementCount", "markAsShown", "Companion", "app_exampleAllsdkRelease"})
public final class CallOnboardingRepository {
    public static final Companion Companion = new Companion((byte) 0);
    public final KeyValueStorage keyValueStorage;

    public CallOnboardingRepository(KeyValueStorage keyValueStorage) {
        Intrinsics.checkParameterIsNotNull(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/messenger/voip/feature/onboarding/repository/CallOnboardingRepository$Companion;", "", "()V", "LOGTAG", "", "TARGET_COUNT", "", "app_exampleAllsdkRelease"})
    public static final class Companion {
        private Companion() {
        }

        // The byte argument only tells this constructor apart from the private one.
        public Companion(byte marker) {
            this();
        }
    }

    public int getCount() {
        return this.keyValueStorage.getInt(PreferenceKeys.callOnboardingCount, 0);
    }

    public void clear() {
        this.keyValueStorage.remove(PreferenceKeys.callOnboardingShown);
        this.keyValueStorage.remove(PreferenceKeys.callOnboardingCount);
    }
}
