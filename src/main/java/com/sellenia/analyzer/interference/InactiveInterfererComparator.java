/*
 * Same power comparison as the active-list comparator, used for the inactive-interferer list;
 * b_2.H receives the second event's power first, and elements of other types throw
 * ClassCastException.
 */
package com.sellenia.analyzer.interference;

import java.util.Comparator;

import app.domain.interference.InterferenceDetectionEvent;

import app.dynamite.b_2;

/* Sorts interference events with the highest power first. */
public final class InactiveInterfererComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return b_2.H(((InterferenceDetectionEvent) t2).getPower(), ((InterferenceDetectionEvent) t).getPower());
    }
}
