/*
 * An empty interface that only extends Contract and adds no members of its own.
 */
package unnamed;

public interface PostSurveyContract extends Contract {

}
