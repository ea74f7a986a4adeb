/*
 * Holds a user account record as Gson maps it, from license key, email and password to consent
 * flags, audit dates and userId. No constructor or setter is declared, and only five getters
 * exist. Equals, hashCode and toString use userId alone, so the password and other personal fields
 * do not appear in the toString output.
 */
package app.telemetry;

import java.util.Date;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import util.BitUtil;
import we.o_2;

public final class User {
    @SerializedName("licenseKey")
    private String licenseKey;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("role")
    private String role;

    /**
     * Boolean wrappers rather than boolean, so an unset field stays null instead of false; callers
     * of getBlocked must handle null.
     */
    @SerializedName("blocked")
    private Boolean blocked;

    @SerializedName("deleted")
    private Boolean deleted;

    @SerializedName("subscribedMarketingEmails")
    private Boolean subscribedMarketingEmails;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("modifiedAt")
    private Date modifiedAt;

    @SerializedName("processingConsent")
    private Boolean processingConsent;

    @SerializedName("processingConsentModifiedAt")
    private Date processingConsentModifiedAt;

    @SerializedName("developmentUseConsent")
    private Boolean developmentUseConsent;

    @SerializedName("developmentUseConsentModifiedAt")
    private Date developmentUseConsentModifiedAt;

    @SerializedName("userId")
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
     * Joins firstName and lastName with one space. Java string concatenation turns null into the
     * text null, so with both unset the result is "null null".
     */
    public final String getFullName() {
        return this.firstName + " " + this.lastName;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Two users with the same userId are equal even if every other field differs.
     */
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

    public final String toString() {
        return BitUtil.finish(Support.newBuilder("User(userId="), this.userId, ")");
    }
}
