/*
 * Dependency-injection factory built through create, whose get call makes a new TimeFormatter from
 * the current Clock and AppComponent values, separate from the static instance that getInstance
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeFormatterFactory
        implements Factory<TimeFormatter> {
    private final Provider<Clock> timeProvider;
    private final Provider<AppComponent> appComponentProvider;

    private TimeFormatterFactory(Provider<Clock> clockProvider, Provider<AppComponent> componentProvider) {
        this.timeProvider = clockProvider;
        this.appComponentProvider = componentProvider;
    }

    public static TimeFormatterFactory create(Provider<Clock> clock, Provider<AppComponent> appComponent) {
        return new TimeFormatterFactory(clock, appComponent);
    }

    @Override
    public final TimeFormatter get() {
        return new TimeFormatter(timeProvider.get(), appComponentProvider.get());
    }
}
