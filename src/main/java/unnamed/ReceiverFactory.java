/*
 * Creates IntentReceiver instances, whose constructor is package-private, through a static method.
 */
package unnamed;

public final class ReceiverFactory {

    public static IntentReceiver create(IntentReceiver.IntentListener listener) {
        return new IntentReceiver(listener);
    }
}
