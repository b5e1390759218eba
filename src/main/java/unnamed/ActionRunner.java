package unnamed;

/**
 * Picks the thread a promise's callback runs on. The app asks for one under many nested names;
 * each stands for one of three threads: in place (the thread that settles the promise: Default,
 * Standard, Immediate, AlwaysRun), the main thread (Main, Ui, UI_THREAD) or a background pool
 * (Background, Io, Async). The names are all views of {@link ActionRunnerDefaults}.
 */
public interface ActionRunner {
    /** Runs action on this runner's thread. */
    void run(Runnable action);

    unnamed.ActionRunnerDefaults INSTANCE = unnamed.ActionRunnerDefaults.IN_PLACE;
    unnamed.ActionRunnerDefaults IMMEDIATE = INSTANCE;
    unnamed.ActionRunnerDefaults DEFAULT_MODE = INSTANCE;
    unnamed.ActionRunnerDefaults NONE = INSTANCE;
    unnamed.ActionRunnerDefaults instance = INSTANCE;
    unnamed.ActionRunnerDefaults companion = INSTANCE;
    unnamed.ActionRunnerDefaults UI_THREAD = unnamed.ActionRunnerDefaults.MAIN_THREAD;
    unnamed.ActionRunnerDefaults MAIN = UI_THREAD;

    interface Mode extends ActionRunner {}
    interface Mode2 extends ActionRunner {}
    interface MapMode extends ActionRunner {}
    interface Executor extends ActionRunner {}
    interface Defaults extends ActionRunner {}
    interface Foreground extends ActionRunner {}
    interface Kind extends ActionRunner {}
    interface Local extends ActionRunner {}
    interface Group extends ActionRunner {}
    interface Companion extends ActionRunner {}
    interface Runner extends ActionRunner {}
    interface Default extends ActionRunner {}
    interface Standard extends ActionRunner {}
    interface Immediate extends ActionRunner {}
    interface AlwaysRun extends ActionRunner {}

    interface Main extends ActionRunner {
        unnamed.ActionRunnerDefaults INSTANCE = UI_THREAD;
    }

    interface Ui extends Main {}

    interface Background extends ActionRunner {
        unnamed.ActionRunnerDefaults INSTANCE = unnamed.ActionRunnerDefaults.BACKGROUND;

        /** The default pool of Background is the background pool itself. */
        interface Default extends Background {}
    }

    interface Io extends Background {}

    interface Async extends Background {}

    /** Runs on the main thread for as long as its context (an activity) is alive. */
    class ContextRunner extends unnamed.ActionRunnerDefaults {
        public ContextRunner(android.content.Context context) {
            super(context);
        }
    }

    interface ActionRunnerDefaults extends ActionRunner {}
}
