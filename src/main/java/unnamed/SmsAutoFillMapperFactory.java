package unnamed;

import dagger.internal.Factory;

/**
 * Dagger factory shared through one static instance; each get returns a new SmsAutoFillMapper.
 */
public final class SmsAutoFillMapperFactory implements Factory<SmsAutoFillMapper> {
	private static final SmsAutoFillMapperFactory INSTANCE =
			new SmsAutoFillMapperFactory();

	public static SmsAutoFillMapperFactory getInstance() {
		return INSTANCE;
	}

	@Override public final SmsAutoFillMapper get() {
		return new SmsAutoFillMapper();
	}
}
