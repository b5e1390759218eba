package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; each get() returns a new ConfigHolder2.
 */
public final class ConfigFactory implements Factory<ConfigHolder2> {
	private static final ConfigFactory INSTANCE = new ConfigFactory();

	@Override
	public final ConfigHolder2 get() {
		return new ConfigHolder2();
	}

	public static ConfigFactory getInstance() {
		return INSTANCE;
	}
}
