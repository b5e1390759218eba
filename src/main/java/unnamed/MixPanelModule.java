package unnamed;

/**
 * The dependency module that provides Mixpanel's settings and API (MPConfigProvider, MixpanelAPIProvider).
 */
public final class MixPanelModule {
}
