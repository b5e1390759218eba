/*
 * Receives the group subject typed by the user once Next is tapped.
 */
package unnamed;

public interface SubjectInputListener {
    void onSubjectEntered(String title);
}
