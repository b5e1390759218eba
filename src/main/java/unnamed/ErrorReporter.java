package unnamed;

/**
 * The reporter that StrictModeReaderProcess is given; nothing of it is called (a violation is thrown instead).
 */
public final class ErrorReporter {
}
