// Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry (AAR only): keeps a state
// and moves each observer through the events between its state and the registry's.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Object owner;
    private State state = State.INITIALIZED;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;

        Entry(LifecycleObserver o, State s) {
            observer = Lifecycling.lifecycleEventObserver(o);
            state = s;
        }
    }

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = provider;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Deprecated
    public void markState(State next) {
        setCurrentState(next);
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        move(observer, entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    private void sync() {
        List<Map.Entry<LifecycleObserver, Entry>> all = new ArrayList<>(observers.entrySet());
        for (Map.Entry<LifecycleObserver, Entry> e : all) {
            if (observers.get(e.getKey()) == e.getValue()) {
                move(e.getKey(), e.getValue());
            }
        }
    }

    private void move(LifecycleObserver key, Entry entry) {
        while (entry.state != state && observers.get(key) == entry) {
            Event event = entry.state.compareTo(state) < 0 ? Event.upFrom(entry.state) : Event.downFrom(entry.state);
            if (event == null) {
                return;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged((LifecycleOwner) owner, event);
        }
    }
}
