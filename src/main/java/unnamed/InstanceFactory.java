package unnamed;

import dagger.internal.Factory;

/** The name some factories give the factory type (Factory). */
public interface InstanceFactory<T> extends Factory<T> {
}
