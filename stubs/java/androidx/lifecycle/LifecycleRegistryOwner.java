// Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistryOwner (AAR only): an owner whose
// lifecycle is a LifecycleRegistry that the report fragment drives directly.
package androidx.lifecycle;

public interface LifecycleRegistryOwner extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
