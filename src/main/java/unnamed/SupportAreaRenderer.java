/*
 * Common contract for support area sections: each renderer draws its part when render is called,
 * taking no arguments and returning nothing.
 */
package unnamed;

public interface SupportAreaRenderer {
    void render();
}
