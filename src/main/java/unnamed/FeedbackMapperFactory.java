/*
 * Stateless Dagger factory shared through one static instance; each get builds a fresh
 * FeedbackMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class FeedbackMapperFactory implements Factory<FeedbackMapper> {
	private static final FeedbackMapperFactory INSTANCE =
			new FeedbackMapperFactory();

	public static FeedbackMapperFactory getInstance() {
		return INSTANCE;
	}

	@Override public final FeedbackMapper get() {
		return new FeedbackMapper();
	}
}
