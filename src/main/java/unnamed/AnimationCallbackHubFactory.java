/*
 * Dagger factory that shares one factory instance but builds a fresh AnimationCallbackHub, with
 * its own empty listener set, on every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class AnimationCallbackHubFactory implements Factory<AnimationCallbackHub> {
    private static final AnimationCallbackHubFactory INSTANCE = new AnimationCallbackHubFactory();

    public static AnimationCallbackHubFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final AnimationCallbackHub get() {
        return new AnimationCallbackHub();
    }
}
