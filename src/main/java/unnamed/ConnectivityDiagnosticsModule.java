/*
 * Groups connectivity-diagnostics types. Its nested class has empty onStart and onPause bodies, so
 * callers can drive the lifecycle without checking whether diagnostics are on.
 */
package unnamed;

public final class ConnectivityDiagnosticsModule {
    
    public ConnectivityDiagnosticsModule() {
        super();
    }
    
    /**
     * Diagnostics that do nothing, used while connectivity diagnostics are disabled.
     */
    public static final class EmptyConnectivityDiagnostics implements ConnectivityDiagnostics {
        
        @java.lang.Override
        public void onPause() {
        }
        
        @java.lang.Override
        public void onStart() {
        }
        
        /**
         * Package-private, so only code in this package, such as the diagnostics provider, can
         * create one.
         */
        EmptyConnectivityDiagnostics() {
            super();
        }
    }
}
