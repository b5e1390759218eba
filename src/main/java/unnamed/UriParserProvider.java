/*
 * Singleton Dagger Factory for UriParser whose get builds a new UriParser on every call rather
 * than reusing one.
 */
package unnamed;

import dagger.internal.Factory;

public final class UriParserProvider implements Factory<UriParser> {
	
	private static final UriParserProvider instance = new UriParserProvider();

	public static UriParserProvider getInstance() {
		return instance;
	}

	@Override
	public UriParser get() {
		return new UriParser();
	}
}
