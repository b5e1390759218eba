package unnamed;

/** What the LegacyAndroidModule hands out for the LatestActivityTimer (ProtocolComponentFactoryProvider). */
public interface ProtocolComponentFactory {
}
