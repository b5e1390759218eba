package unnamed;

/** Where the API's requests read and store the user's credentials. */
public interface CredentialsRepository {

	Credentials getCredentials();

	void setCredentials(Credentials credentials);

	void reset();
}
