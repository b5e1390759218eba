// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelStoreOwner (AAR only).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
