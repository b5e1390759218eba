/*
 * Callback contract whose single method receives an AudioUpload.
 */
package unnamed;

public interface DeleteGroupCallback {
  public void handle(AudioUpload audioUpload);
}
