/*
 * Single-method callback that receives one result of type T.
 */
package unnamed;

public interface Callback<T> {
	void onResult(T result);
}
