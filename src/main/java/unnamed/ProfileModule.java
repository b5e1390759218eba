package unnamed;

/** The profile's module, as IdnComponentProvider takes it; it provides nothing of its own. */
public final class ProfileModule {
}
