/*
 * Holds the line selector API and rejects null at construction through a Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IpCommsLineSelectorRepository {
    public IpCommsLineSelectorApi api;

    public IpCommsLineSelectorRepository(IpCommsLineSelectorApi ipCommsLineSelectorApi) {
        Intrinsics.checkParameterIsNotNull(ipCommsLineSelectorApi, "ipCommsLineSelectorApi");
        this.api = ipCommsLineSelectorApi;
    }
}
