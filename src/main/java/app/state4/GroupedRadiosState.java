/*
 * Models a stream of grouped radios as either the Idle singleton or an Emitting value that wraps
 * one GroupedRadios and takes its equals, hashCode and toString from it.
 */
package app.state4;

import app.model.GroupedRadios;

import we.o_2;

public abstract class GroupedRadiosState {
    public static final class Idle extends GroupedRadiosState {
        public static final Idle INSTANCE = new Idle();
    }
    
    public static final class Emitting extends GroupedRadiosState {
        public final GroupedRadios groupedRadios;
        
        public Emitting(GroupedRadios groupedRadios) {
            super();
            o_2.f(groupedRadios, "groupedRadios");
            this.groupedRadios = groupedRadios;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Emitting)) {
                return false;
            }
            // Idle has no equals override, so it equals only itself, while Emitting states compare
            // by their wrapped GroupedRadios.
            return o_2.a(this.groupedRadios, ((Emitting) other).groupedRadios);
        }
        
        public int hashCode() {
            // Dereferences groupedRadios, so it must not be null when hashed.
            return this.groupedRadios.hashCode();
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Emitting(groupedRadios=");
            sb.append(this.groupedRadios);
            sb.append(')');
            return sb.toString();
        }
    }
}
