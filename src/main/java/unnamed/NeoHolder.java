package unnamed;

import com.elrefen.neo.core.Neo;

/**
 * Wraps the Neo instance; PhoneInfoSender sends its requests through neo.
 */
public final class NeoHolder {
    public final Neo neo;

    public NeoHolder(Neo neo) {
        this.neo = neo;
    }
}
