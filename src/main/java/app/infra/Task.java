/*
 * Single-method contract for a unit of work run by execute.
 */
package app.infra;

public interface Task {
    void execute();
}
