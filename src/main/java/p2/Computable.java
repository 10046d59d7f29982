package p2;

/**
 * A unit of work that computes its result when executed (app.dispatch.TaskDispatcher's query in a
 * transaction).
 */
public interface Computable {
    Object execute();
}
