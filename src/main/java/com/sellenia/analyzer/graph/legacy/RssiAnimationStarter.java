/*
 * For each item from its RxJava stream, it starts the value animator held by the RSSI trace
 * surface and ignores the item's value.
 */
package com.sellenia.analyzer.graph.legacy;

import io.reactivex.rxjava3.functions.Consumer;

public final class RssiAnimationStarter implements Consumer {
        public final RssiGraphView.RssiTraceSurface surface;

        public RssiAnimationStarter(RssiGraphView.RssiTraceSurface surface) {
            this.surface = surface;
        }

        @Override
        public final void accept(Object it) {
            this.surface.getValueAnimator().start();
        }
    }
