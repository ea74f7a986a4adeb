/*
 * Abstract action base whose nested Idle subtype is a stateless singleton reached through
 * INSTANCE.
 */
package com.sellenia.analyzer.connectivity;

public abstract class ConnectivityAction {

    public static final class Idle extends ConnectivityAction {
        public static final Idle INSTANCE = new Idle();
    }
}
