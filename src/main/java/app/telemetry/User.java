package app.telemetry;

import java.util.Date;

import app.config.Support;
import ee.b_2;
import util.BitUtil;
import we.o_2;

/**
 * Equality and hash depend only on userId. Two users with the same userId are equal even if every
 * other field differs, and two users with a null userId are equal.
 */
public final class User {
    @b_2("licenseKey")
    private String licenseKey;

    @b_2("email")
    private String email;

    @b_2("password")
    private String password;

    @b_2("firstName")
    private String firstName;

    @b_2("lastName")
    private String lastName;

    @b_2("companyName")
    private String companyName;

    @b_2("role")
    private String role;

    @b_2("blocked")
    private Boolean blocked;

    @b_2("deleted")
    private Boolean deleted;

    @b_2("subscribedMarketingEmails")
    private Boolean subscribedMarketingEmails;

    @b_2("createdBy")
    private String createdBy;

    @b_2("createdAt")
    private Date createdAt;

    @b_2("modifiedBy")
    private String modifiedBy;

    @b_2("modifiedAt")
    private Date modifiedAt;

    @b_2("processingConsent")
    private Boolean processingConsent;

    @b_2("processingConsentModifiedAt")
    private Date processingConsentModifiedAt;

    @b_2("developmentUseConsent")
    private Boolean developmentUseConsent;

    @b_2("developmentUseConsentModifiedAt")
    private Date developmentUseConsentModifiedAt;

    @b_2("userId")
    private String userId;

    public final Boolean getBlocked() {
        return this.blocked;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * String concatenation turns a missing name into "null": with lastName unset the result ends
     * in " null", and with both unset it is "null null".
     */
    public final String getFullName() {
        return this.firstName + " " + this.lastName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof User) && o_2.a(this.userId, ((User) o).userId);
        }
        return true;
    }

    public final int hashCode() {
        String userId = this.userId;
        return userId != null ? userId.hashCode() : 0;
    }

    /**
     * Prints only userId and omits every other field.
     */
    public final String toString() {
        return BitUtil.finish(Support.newBuilder("User(userId="), this.userId, ")");
    }
}
