/*
 * Sorting comparator that casts both arguments to RequirementData, so comparing any other element
 * type throws ClassCastException.
 */
package app.requirement;

import java.util.Comparator;

import app.dynamite.AppDatabases;

// Orders requirement data by their isAdditionalLimit value.
public final class WeightComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AppDatabases.compareValues(Boolean.valueOf(((RequirementData) t).isAdditionalLimit), Boolean.valueOf(((RequirementData) t2).isAdditionalLimit));
    }
}
