/*
 * Models a stream of grouped access points as either the Idle singleton or an Emitting value that
 * wraps one GroupedAccessPoints and takes its equals, hashCode and toString from it.
 */
package app.state4;

import app.model.GroupedAccessPoints;

import we.o_2;

public abstract class GroupedAccessPointsState {
    public static final class Idle extends GroupedAccessPointsState {
        public static final Idle INSTANCE = new Idle();
    }
    
    public static final class Emitting extends GroupedAccessPointsState {
        public final GroupedAccessPoints groupedAccessPoints;
        
        public Emitting(GroupedAccessPoints groupedAccessPoints) {
            super();
            o_2.f(groupedAccessPoints, "groupedAccessPoints");
            this.groupedAccessPoints = groupedAccessPoints;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Emitting)) {
                return false;
            }
            // Idle has no equals override, so it equals only itself, while Emitting states compare
            // by their wrapped values.
            return o_2.a(this.groupedAccessPoints, ((Emitting) other).groupedAccessPoints);
        }
        
        public int hashCode() {
            // Dereferences the wrapped value, so it must not be null when hashed.
            return this.groupedAccessPoints.hashCode();
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Emitting(groupedAccessPoints=");
            sb.append(this.groupedAccessPoints);
            sb.append(')');
            return sb.toString();
        }
    }
}
