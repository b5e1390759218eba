/*
 * One-method contract that tests a string and answers true or false.
 */
package unnamed;

public interface StringMatcher {
    
    public abstract boolean matches(String str);
}
