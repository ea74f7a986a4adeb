/*
 * Holds one Requirement together with its Criterion list in two final fields, and derives
 * equality, hash code and a readable text form from that pair, so two instances built from
 * matching parts compare equal.
 */
package app.data.requirement;

import app.config.Support;

import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.analyzer.data.db.entity.Requirement;

import java.util.ArrayList;
import java.util.List;

import we.o_2;

public final class RequirementData {
    public final Requirement requirement;
    public final List<Criterion> criteria;

    /**
     * The list reference is stored as given, so later changes made through the caller's ArrayList
     * show through criteria.
     */
    public RequirementData(Requirement requirement, ArrayList<Criterion> criteria) {
        this.requirement = requirement;
        this.criteria = criteria;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequirementData)) {
            return false;
        }
        RequirementData that = (RequirementData) other;
        return o_2.a(this.requirement, that.requirement) && o_2.a(this.criteria, that.criteria);
    }

    @Override
    public final int hashCode() {
        Requirement requirement = this.requirement;
        int hashCode = requirement != null ? requirement.hashCode() : 0;
        List<Criterion> criteria = this.criteria;
        return (hashCode * 31) + (criteria != null ? criteria.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Support.newBuilder("RequirementData(requirement=").append(requirement).append(", criteria=").append(criteria).append(')').toString();
    }
}
