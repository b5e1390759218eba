/*
 * Holds a DroidAgent given at construction and rejects null through a Kotlin parameter check; the
 * nested Companion is created once as a static and carries no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DroidAgentInitializer {
    public static final Companion companion = new Companion((byte) 0);
    private final DroidAgent droidAgent;
    
    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
    
    public DroidAgentInitializer(DroidAgent droidAgent) {
        Intrinsics.checkParameterIsNotNull(droidAgent, "droidAgent");
        this.droidAgent = droidAgent;
    }
}
