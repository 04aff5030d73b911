/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs scheduled functions on their own strands, one after another on the calling thread. A
 * function whose strand yields is called again, with the same arguments, until it completes.
 */
public class Scheduler {
    private final Queue<Task> queue = new ArrayDeque<>();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numberOfThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue<?, ?> function, Strand parent, Type returnType,
                                        String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(strandName, metadata, this, parent, null));
        queue.add(new Task(params, (FPValue<Object[], Object>) function, future));
        return future;
    }

    /** Runs every queued function to completion; the caller reads each future straight after. */
    public void start() {
        Task task;
        while ((task = queue.poll()) != null) {
            Strand strand = task.future.strand;
            task.params[0] = strand;
            try {
                Object result;
                do {
                    strand.yielded = false;
                    result = task.function.call(task.params);
                } while (strand.yielded);
                task.future.result = result;
            } catch (Throwable e) {
                task.future.panic = e;
            }
        }
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    private record Task(Object[] params, FPValue<Object[], Object> function, FutureValue future) {
    }

    /** The listeners started by the program; this program starts none, so there is nothing to stop. */
    public static class ListenerRegistry {
        public void stopListeners(Strand strand) {
        }
    }
}
