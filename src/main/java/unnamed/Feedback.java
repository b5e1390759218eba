/*
 * Gson model of a server message with a title, text and a next-action title and URL;
 * FeedbackMapper turns it into a dialog model.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Feedback {
	@SerializedName("message")
	public String message;

	@SerializedName("nextActionTitle")
	public String nextActionTitle;

	@SerializedName("nextActionUrl")
	public String nextActionUrl;

	@SerializedName("title")
	public String title;
}
