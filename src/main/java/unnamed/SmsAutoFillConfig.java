/*
 * Immutable SMS auto-fill settings built by SmsAutoFillMapper: a filler script string and a
 * capture regular expression.
 */
package unnamed;

public final class SmsAutoFillConfig {
	public final String fillerJs;
	public final String captureRegEx;

	public SmsAutoFillConfig(String fillerJs, String captureRegEx) {
		this.fillerJs = fillerJs;
		this.captureRegEx = captureRegEx;
	}

	public final String getFillerJs() {
		return fillerJs;
	}

	public final String getCaptureRegEx() {
		return captureRegEx;
	}
}
