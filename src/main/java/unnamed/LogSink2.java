/*
 * Defines a sink that takes strings through write and has a separate flush call.
 */
package unnamed;

public interface LogSink2 {
    void flush();

    void write(String str);
}
