/*
 * Holds the extra info and product name shared by every builder, so each newBuilder call supplies
 * only the base user agent.
 */
package unnamed;

public final class UserAgentBuilderFactory {
	
	private final String extraInfo;
	private final String productName;

	public UserAgentBuilderFactory(String extraInfo, String productName) {
		this.extraInfo = extraInfo;
		this.productName = productName;
	}

	public UserAgentBuilder newBuilder(String baseUserAgent) {
		return new UserAgentBuilder(baseUserAgent, extraInfo, productName);
	}
}
