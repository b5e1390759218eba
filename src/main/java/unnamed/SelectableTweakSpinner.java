/*
 * Connects a StringTweak to a spinner. The options come from tweak.options, and each string serves
 * as both name and value. The current value is wrapped the same way. Picking a different name
 * writes it to SharedPreferences under preferenceKey; the tweak itself is not changed here.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;

import java.util.Collection;
import java.util.List;

public final class SelectableTweakSpinner extends TweakSpinner {
    public SelectableTweakSpinner(StringTweak tweak, String preferenceKey, SharedPreferences preferences) {
        super(tweak.title, new SpinnerCallbacks() {
            @Override
            public void onChange(Object item) {
                SpinnerItem spinnerItem = (SpinnerItem) item;
                // Picking the current value writes nothing. If the tweak value is null, equals
                // returns false, so any pick is written.
                if (!spinnerItem.getName().equals(tweak.getValue())) {
                    Logger.e("SelectableTweakSpinner", "onChangeMethod: " + spinnerItem.getName());
                    // apply() writes in the background and reports no result, so a failed write
                    // goes unnoticed here.
                    preferences.edit().putString(preferenceKey, spinnerItem.getName()).apply();
                }
            }

            @Override
            public Object getValue() {
                Logger.e("SelectableTweakSpinner", "getValueMethod: " + tweak.getValue());
                return new SpinnerItem.Simple(tweak.getValue(), tweak.getValue());
            }

            @Override
            public Collection getOptions() {
                // Option order is kept. A new list of new items is built on each call.
                return (List) Stream.of(tweak.options).map(it -> toItem(it)).collect(Collectors.toList());
            }

            private SpinnerItem.Simple toItem(String it) {
                return new SpinnerItem.Simple(it, it);
            }
        });
    }
}
