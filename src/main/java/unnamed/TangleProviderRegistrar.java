package unnamed;

import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Registers the IQ provider that parses Tangle stanzas.
 */
public final class TangleProviderRegistrar {

	public TangleIqProvider provider;

	TangleProviderRegistrar(TangleIqProvider provider) {
		this.provider = provider;
	}

	/**
	 * Registers with Smack's global ProviderManager, so the registration affects every connection;
	 * it uses a newly created provider, not the provider field.
	 */
	public static void registerIqProvider() {
		ProviderManager.addIQProvider("tangle",
			"urn:xmpp:tangle:1", new TangleIqProvider());
	}
}
