/*
 * Gson model of the SMS auto-fill block of the config reply.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SmsAutoFillDto {
	@SerializedName("captureRegEx")
	public String captureRegEx;

	@SerializedName("fillerJs")
	public String fillerJs;
}
