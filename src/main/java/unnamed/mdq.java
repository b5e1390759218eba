package unnamed;

import javax.inject.Provider;

/**
 * Adds nothing beyond Provider. The factories here implement it.
 */
public interface mdq<T> extends Provider<T> {

}
