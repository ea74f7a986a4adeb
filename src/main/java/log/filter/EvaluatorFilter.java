/*
 * Filter whose start only passes a missing-evaluator message to h and never calls the base start,
 * so started is not set by starting it.
 */
package log.filter;

public final class EvaluatorFilter<E> extends AbstractLifecycleFilter<Object> {
    @Override
    public final void start() {
        h("No evaluator set for filter null");
    }

    @Override
    public final void evaluate() {
        if (this.started) {
            throw null;
        }
    }
}
