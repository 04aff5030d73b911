package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * Shutdown-hook thread for the io module run as its own program: when run, it stops the io module
 * and its imports using the held listener registry.
 */
class $_init$SignalListener extends java.lang.Thread {

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    public void run() {
        $_init.$moduleStop(listenerRegistry);
    }
    private Scheduler.ListenerRegistry listenerRegistry;
}
