package unnamed;

import com.elrefen.neo.core.Neo;

/** The login API's client: the repository sends its password and social logins through its Neo. */
public final class ElrefenLoginApiClient {
    public final Neo neo;

    public ElrefenLoginApiClient(Neo neo) {
        this.neo = neo;
    }
}
