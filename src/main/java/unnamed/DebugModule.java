package unnamed;

/**
 * The developer settings' module: it provides the environment change as the tweaks' TweakAction and the tweak
 * resetters under their interfaces (ProvidedTweakFactory, ProvidedTweakSetFactory, ProvidedTweakListFactory).
 */
public final class DebugModule {
}
