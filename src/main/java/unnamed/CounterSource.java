/*
 * Asynchronous supplier of a CharacterCounter that rejects with MessageCounterException and
 * reports no progress.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.message.domain.MessageCounterException;

public interface CounterSource {
    Promise<CharacterCounter, MessageCounterException, Void> getCounter();
}
