/*
 * Value object carrying the e-mail for a password reset. Gson serialises it under the key email,
 * and equality is based on that one field.
 */
package model;

import com.google.gson.annotations.SerializedName;

import util.BitUtil;

import we.Intrinsics;

public final class PasswordResetRequest {
    @SerializedName("email")
    private final String email;

    public PasswordResetRequest(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual is null-safe, so two requests with null e-mails are equal, which
        // matches hashCode returning 0 for null.
        if ((obj instanceof PasswordResetRequest) && Intrinsics.areEqual(this.email, ((PasswordResetRequest) obj).email)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PasswordResetRequest(email=");
        return BitUtil.concat(sb, this.email, ")");
    }
}
