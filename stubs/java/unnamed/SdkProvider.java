// Stand-in for the Swrve SDK (its pieces are renamed into `unnamed` and partly in the tree, under
// com.swrve.sdk; no registry serves them), an analytics service that is not rebuilt here.
package unnamed;

/** Holds the process's SDK instance. */
public class SdkProvider {
    private static SdkCore instance;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }
}
