/*
 * Zero-argument callback whose invoke returns Unit and does nothing else; the shared INSTANCE
 * fills a required post-setup slot when no extra work should run.
 */
package com.sellenia.analyzer.interference.graph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Post-setup callback that does nothing.
public final class EmptyPostSetup extends Lambda implements Function0 {
    public static final EmptyPostSetup INSTANCE = new EmptyPostSetup();

    public EmptyPostSetup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
