/*
 * Immutable login credential made of email, password and token. Equality covers all three fields,
 * and a copy helper picks, bit by bit, which fields come from an existing instance.
 */
package app.auth2;

import util.HashCombiner;

import java.util.Objects;

public final class Credential {

    public Credential(String email, String password, String token) {
        this.token = token;
        this.email = email;
        this.password = password;
    }

    /**
     * Bit 1 keeps the source email and bit 2 the source password instead of str and str2. Bit 4
     * keeps the source token; without it the copy's token is null. Example: mask 3 gives the
     * source email and password with a null token.
     */
    public static Credential copy(Credential credential, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = credential.email;
        }
        if ((i & 2) != 0) {
            str2 = credential.password;
        }
        String token = (i & 4) != 0 ? credential.token : null;
        return new Credential(str, str2, token);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Credential)) {
            return false;
        }
        Credential other = (Credential) o;
        if (!Objects.equals(email, other.email)) {
            return false;
        }
        if (!Objects.equals(password, other.password)) {
            return false;
        }
        return Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        int result = email.hashCode() * 31;
        int combined = HashCombiner.combine(password, result, 31);
        return token.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "Credential(email=" + email + ", password=" + password + ", token=" + token + ')';
    }

    public final String email;
    public final String password;
    public final String token;
}
