package app.conversation;

import java.util.concurrent.ConcurrentHashMap;

import app.core.TaskState;

/**
 * One task of the messaging connection flow (CSDS lookup, authentication, configuration ...).
 * execute() runs it for the brand in target and reports to callback. A task that runs others
 * (ConcurrentTaskRunner) collects them with append/addTask; concurrentTasks holds their states.
 */
public abstract class Event {
    public final ConcurrentHashMap<Event, TaskState> concurrentTasks = new ConcurrentHashMap<>();

    public TaskCallback callback;
    public String target;

    public abstract void execute();

    public String getName() {
        return getClass().getSimpleName();
    }

    public final String getTaskName() {
        return getName();
    }

    /** Adds a task to run with the others of this one (only a task that runs others keeps it). */
    public void addTask(Event task) {
        concurrentTasks.put(task, TaskState.CREATED);
    }

    public final void append(Event task) {
        addTask(task);
    }

    /** Forgets the tasks added so far. */
    public final void clear() {
        concurrentTasks.clear();
    }
}
