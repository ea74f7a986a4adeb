/*
 * Checked exception that carries a numeric code and compares, hashes and prints by that code
 * alone.
 */
package app.errors;

import app.config.Support;

public final class EventSendingFailedException extends Exception {
    public final int code;
    
    public EventSendingFailedException(int i) {
        // No message or cause is given, so getMessage returns null and the toString below is what
        // identifies the failure.
        super();
        this.code = i;
    }
    
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EventSendingFailedException) || this.code != ((EventSendingFailedException) object).code) {
                return false;
            }
        }
        return true;
    }
    
    public int hashCode() {
        return this.code;
    }
    
    public java.lang.String toString() {
        return Support.stringBuilder("EventSendingFailedException(code=").append(this.code).append(")").toString();
    }
}
