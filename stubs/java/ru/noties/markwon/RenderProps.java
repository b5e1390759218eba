// Stand-in for ru.noties:markwon's RenderProps (served as an AAR only): values that node visitors
// hand to span factories while a document renders.
package ru.noties.markwon;

import java.util.HashMap;
import java.util.Map;

public class RenderProps {

    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String prop) {
        return (T) values.get(prop);
    }

    public <T> void set(String prop, T value) {
        if (value == null) {
            values.remove(prop);
        } else {
            values.put(prop, value);
        }
    }

    public void clearAll() {
        values.clear();
    }
}
