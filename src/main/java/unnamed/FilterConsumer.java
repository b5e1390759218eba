/*
 * Callback contract that receives a ConnectionSession.
 */
package unnamed;

public interface FilterConsumer {

    void accept(ConnectionSession session);
}
