/*
 * Contract for a background polling loop: configure the interval, start it, stop it, and wait for
 * it to finish.
 */
package unnamed;

public interface LoopController {

    void setPollInterval();

    void await();

    void start();

    void stop();

    public interface LoopListener {

        void onPoll();

        void onComplete();
    }
}
