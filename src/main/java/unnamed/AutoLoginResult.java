/*
 * Outcome of one auto-login HTTP fetch: the status code, the headers and the body, sent back
 * through AutoLoginRequest.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class AutoLoginResult {
	@SerializedName("code")
	public int code;

	/**
	 * Starts as an empty list so HttpAutoLogin can append directly; a header with several values
	 * gives several entries.
	 */
	@SerializedName("headers")
	public List<Header> headers = new ArrayList<>();

	@SerializedName("content")
	public String content;

	public static final class Header {
		public Header(String name, String value) {
			this.name = name;
			this.value = value;
		}

		@SerializedName("name")
		private String name;

		@SerializedName("value")
		private String value;
	}
}
