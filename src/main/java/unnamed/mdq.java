package unnamed;

/**
 * Adds nothing beyond mlg. The factories here implement it.
 */
public interface mdq<T> extends mlg<T> {

}
