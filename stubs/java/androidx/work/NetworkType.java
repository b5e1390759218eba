// Stand-in for androidx.work:work-runtime's NetworkType (not served as a jar): the network a work request
// waits for.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
