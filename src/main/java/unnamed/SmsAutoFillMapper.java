/*
 * Maps the SMS auto-fill DTO to an SmsAutoFillConfig.
 */
package unnamed;

public final class SmsAutoFillMapper extends AbstractMapper<SmsAutoFillDto, SmsAutoFillConfig> {

	@Override public final SmsAutoFillConfig map(SmsAutoFillDto value) {
		return toSmsAutoFillConfig(value);
	}

	/**
	 * A null input gives null, so callers must handle a missing block.
	 */
	public static SmsAutoFillConfig toSmsAutoFillConfig(SmsAutoFillDto value) {
		if (value != null) {
			return new SmsAutoFillConfig(value.fillerJs, value.captureRegEx);
		}
		return null;
	}

}
