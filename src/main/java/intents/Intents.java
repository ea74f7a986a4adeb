package intents;

import app.transform.FunctionTransform;

import kotlin.jvm.functions.Function1;

/**
 * Builds store intents from reducer blocks: the block's result becomes the new state.
 */
public final class Intents {
    private Intents() {
    }

    public static FunctionTransform create(Function1 block) {
        return new FunctionTransform(block);
    }
}
