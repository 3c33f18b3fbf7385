/*
 * Groups the executor, task queue, config and sender and receiver endpoints used for event
 * dispatch, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher {

    public static final Logger logger;
    public final Executor executor;
    public final Endpoint receiver;
    public final Endpoint sender;
    public final DispatchConfig config;
    public final TaskQueue tasks;

    public EventDispatcher(Executor executor, TaskQueue tasks, DispatchConfig config, Endpoint sender, Endpoint receiver) {
        this.executor = executor;
        this.tasks = tasks;
        this.config = config;
        this.sender = sender;
        this.receiver = receiver;
    }

    static {
        // The shared logger takes DispatchChannel's name, not this class's, so its output is filed
        // under that channel.
        logger = Logger.getLogger(DispatchChannel.class.getName());
    }
}
