/*
 * A thread whose run passes the listener registry it was built with to $_init.$moduleStop, on
 * whatever thread starts it.
 */
import io.ballerina.runtime.internal.scheduling.Scheduler;

class $_init$SignalListener extends java.lang.Thread {

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    public void run() {
        $_init.$moduleStop(listenerRegistry);
    }
    private Scheduler.ListenerRegistry listenerRegistry;
}
