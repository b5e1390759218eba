/*
 * Declares three parameterless callbacks through which a listener receives chat events.
 */
package unnamed;

public interface ChatEventCallbacks
{
    void onEventOne();
    
    void onEventTwo();
    
    void onEventThree();
}
