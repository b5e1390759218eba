/*
 * Builds a user agent string by appending tokens to a base string; each append changes the builder
 * and returns it for chaining, and getUserAgent adds the extra info last without storing it.
 */
package unnamed;

public final class UserAgentBuilder {
	
	private static String joinNameVersion(String str, String str2) {
		return str + '/' + str2;
	}
    
	private final String productName;
	private String userAgent;

	private final String extraInfo;

	UserAgentBuilder(String userAgent, String extraInfo, String productName) {
		this.productName = productName;
		this.userAgent = userAgent;
		this.extraInfo = extraInfo;
	}

	public UserAgentBuilder appendVersion(String version) {
		// For example, base "Mozilla/5.0", product "App" and version "3.1" give "Mozilla/5.0
		// App/3.1".
		userAgent += " " + joinNameVersion(productName, version);
		return this;
	}

	public UserAgentBuilder appendVoipNotSupported() {
		userAgent += " " + "VoipNotSupported";
		return this;
	}

	public String getUserAgent() {
		return userAgent + getExtraInfoSuffix();
	}

	private String getExtraInfoSuffix() {
		// Empty extra info adds nothing; any other value is added after a single space.
		if ("".equals(extraInfo)) {
			return "";
		}
		return " " + extraInfo;
	}
}
