/*
 * Empty reply type; the add-photo response is parsed into it and then dropped.
 */
package unnamed;

public class AddPhotoResponse {
}
