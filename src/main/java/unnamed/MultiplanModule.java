/*
 * Binds two implementations to their interface types. Each method null-checks its argument, then
 * casts it, and the cast throws ClassCastException if the instance lacks that interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MultiplanModule {
    public static GetMultiplanState provideGetMultiplanState(GetMultiplanStateInteractor impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (GetMultiplanState) impl;
    }

    public static SwitchToIpCommsAccount provideSwitchToIpCommsAccount(IpCommsAccountSwitcher impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (SwitchToIpCommsAccount) impl;
    }
}
