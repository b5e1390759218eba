/*
 * A marker over raw ApiRequest that adds no methods of its own.
 */
package unnamed;

public interface EmptyResultApiRequest extends ApiRequest {

}
