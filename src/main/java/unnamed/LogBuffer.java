package unnamed;

/** What LogBufferFactory makes and IdnComponentProvider takes; nothing reads or writes it. */
public final class LogBuffer {
}
