/*
 * Holds ping tuning values: the step up after a reply, the step down after a timeout, and the
 * reply wait in milliseconds. The defaults are 60, 80 and 5000, and the setters do not validate.
 */
package unnamed;

public final class PingTimingConfig {

    public final void setPingIncreaseStep(int pingIncreaseStep) {
        this.pingIncreaseStep = pingIncreaseStep;
    }

    public final void setPingDecreaseStep(int pingDecreaseStep) {
        this.pingDecreaseStep = pingDecreaseStep;
    }

    public final void setPongTimeoutMs(long pongTimeoutMs) {
        this.pongTimeoutMs = pongTimeoutMs;
    }

    int pingIncreaseStep = 60;

    int pingDecreaseStep = 80;

    long pongTimeoutMs = 5000L;
}
