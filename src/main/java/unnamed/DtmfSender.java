/*
 * Contract for sending a DTMF key, either with an implementation-chosen duration or with an
 * explicit one.
 */
package unnamed;

public interface DtmfSender {

    void execute(String key);

    void sendWithDuration(String key, int duration);
}
