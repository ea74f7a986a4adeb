/*
 * For each item from its RxJava stream, it starts the value animator held by the ping surface and
 * ignores the item's value.
 */
package com.sellenia.analyzer.graph.legacy;

import io.reactivex.rxjava3.functions.Consumer;

public final class AnimationStarter<T> implements Consumer {
        public final PingGraphView.PingGraphSurface surface;

        public AnimationStarter(PingGraphView.PingGraphSurface surface) {
            this.surface = surface;
        }

        @Override
        public final void accept(Object it) {
            this.surface.getValueAnimator().start();
        }
    }
