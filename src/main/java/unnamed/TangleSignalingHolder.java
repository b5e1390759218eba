/*
 * Exposes one TangleIQHandler through a public final field.
 */
package unnamed;

public final class TangleSignalingHolder {
    public final TangleIQHandler signaling;

    public TangleSignalingHolder(TangleIQHandler tangleSignaling) {
        this.signaling = tangleSignaling;
    }
}
