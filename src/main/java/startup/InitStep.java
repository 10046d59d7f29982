package startup;

import tasks.TaskStatus;

/**
 * One step of the messaging SDK's start: infra, then messaging, then the UI component. Each step
 * does its own work in initialize() and then starts the step after it.
 */
public abstract class InitStep {
    public abstract void initialize();

    /** Where the start stands; the steps before the last report the last step's status. */
    public abstract TaskStatus getStatus();
}
