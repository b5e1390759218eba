/*
 * Gson model for the settings of the verification code field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CodeInfo {
	/**
	 * Stays 0 when the JSON omits length, because Gson builds the object through the default
	 * constructor and the initializer runs.
	 */
	@SerializedName("length")
	public int length = 0;

	@SerializedName("captureRegEx")
	public String captureRegEx;

	@SerializedName("countDown")
	public int countDown;

	@SerializedName("alternative")
	public String alternative;
}
