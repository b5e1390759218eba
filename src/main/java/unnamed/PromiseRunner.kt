package unnamed

/** The threads that a screen's promise callbacks run on by default: its main thread, for success and failure alike. */
object PromiseRunner {
    object Done {
        @JvmField val Default: ActionRunner = ActionRunner.MAIN
    }

    object Fail {
        @JvmField val Default: ActionRunner = ActionRunner.MAIN
    }
}
