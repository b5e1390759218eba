/*
 * Exposes the build flavor as a constant and a method comparing it with one fixed flavor name.
 */
package unnamed;

public final class BuildFlavor {
    public static final String FLAVOR = "production-movistar-ar";
    public static boolean isProductionMovistarAr() {
        return FLAVOR.equals("production-elrefen-global");
    }
}
