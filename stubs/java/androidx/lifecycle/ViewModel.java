// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModel (AAR only).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
