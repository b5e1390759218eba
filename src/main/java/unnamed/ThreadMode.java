package unnamed;

import com.squareup.otto.ThreadEnforcer;

/** On which threads a message bus may be used. */
public enum ThreadMode {
    /** Any thread. */
    DEFAULT(ThreadEnforcer.ANY);

    final ThreadEnforcer enforcer;

    ThreadMode(ThreadEnforcer enforcer) {
        this.enforcer = enforcer;
    }
}
