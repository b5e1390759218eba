package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * A data push that does not parse is dropped, with a log line.
 */
public final class PushHandler$ErrorCallback implements ValueAction<MalformedMessageError> {
    public static final PushHandler$ErrorCallback INSTANCE = new PushHandler$ErrorCallback();

    private PushHandler$ErrorCallback() {
    }

    @Override
    public void execute(MalformedMessageError error) {
        Logger.e("PushHandler", "Dropped a data push that does not parse");
    }
}
