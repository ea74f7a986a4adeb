package app.diagnostics;

import app.model3.ModelStateAggregator;
import app.screens.StoreRegistry;

/**
 * Diagnostics holder built by the DI container from the store registry and the model state
 * aggregator.
 */
public final class ModelStateLogger {
    public final StoreRegistry storeRegistry;
    public final ModelStateAggregator aggregator;

    public ModelStateLogger(StoreRegistry storeRegistry, ModelStateAggregator aggregator) {
        this.storeRegistry = storeRegistry;
        this.aggregator = aggregator;
    }
}
