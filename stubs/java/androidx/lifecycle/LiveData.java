// Stand-in for androidx.lifecycle:lifecycle-livedata-core's LiveData (AAR only): holds a value and
// hands each change to its observers while their owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1;
    private int activeCount;
    private volatile Object pending = NOT_SET;
    private final Object lock = new Object();

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    private class Wrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        Wrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        void activeStateChanged(boolean now) {
            if (now == active) {
                return;
            }
            active = now;
            int before = activeCount;
            activeCount += active ? 1 : -1;
            if (before == 0 && activeCount > 0) {
                onActive();
            } else if (before > 0 && activeCount == 0) {
                onInactive();
            }
            if (active) {
                considerNotify(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Wrapper w) {
        if (!w.active || !w.shouldBeActive() || w.lastVersion >= version || data == NOT_SET) {
            return;
        }
        w.lastVersion = version;
        w.observer.onChanged((T) data);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Wrapper w = new Wrapper(owner, observer);
        observers.put(observer, w);
        owner.getLifecycle().addObserver(w);
    }

    public void observeForever(Observer<? super T> observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Wrapper w = new Wrapper(null, observer);
        observers.put(observer, w);
        w.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper w = observers.remove(observer);
        if (w == null) {
            return;
        }
        if (w.owner != null) {
            w.owner.getLifecycle().removeObserver(w);
        }
        w.activeStateChanged(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        for (Wrapper w : new ArrayList<>(observers.values())) {
            if (w.owner == owner) {
                removeObserver(w.observer);
            }
        }
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (Wrapper w : new ArrayList<>(observers.values())) {
            considerNotify(w);
        }
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (lock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (!post) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object next;
            synchronized (lock) {
                next = pending;
                pending = NOT_SET;
            }
            @SuppressWarnings("unchecked") T t = (T) next;
            setValue(t);
        });
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public boolean isInitialized() {
        return data != NOT_SET;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }
}
