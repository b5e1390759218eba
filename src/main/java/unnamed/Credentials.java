package unnamed;

/** The signed-in user's name and OAuth 2 tokens. */
public class Credentials {
	public String user;
	public String accessToken;
	public String refreshToken;

	/** Whether these can log the user in: both tokens are there. */
	public boolean hasCredentials() {
		return accessToken != null && refreshToken != null;
	}
}
