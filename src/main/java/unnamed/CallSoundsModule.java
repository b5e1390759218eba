package unnamed;

/** The module that SecondCallSoundsFactory takes: it provides the cached sounds and filters repository. */
public final class CallSoundsModule {
}
