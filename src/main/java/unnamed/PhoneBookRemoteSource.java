/*
 * Wraps a Neo instance, exposed as a public field for callers that submit requests through it.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

public final class PhoneBookRemoteSource {
    public final Neo neo;

    public PhoneBookRemoteSource(Neo neo) {
        this.neo = neo;
    }
}
