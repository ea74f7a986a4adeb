/*
 * Holds a license record as Gson maps it: user id, license key, a LicenseStatusValue, a
 * subscription expiration date and a mac string. No constructor or setter is declared, so the
 * shown code only reads the fields through getters, and mac has no getter at all. Equals, hashCode
 * and toString cover all five fields.
 */
package app.telemetry;

import java.util.Date;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import util.BitUtil;
import we.o_2;

public final class LicenseStatus {
    @SerializedName("userId")
    private String userId;

    @SerializedName("licenseKey")
    private String licenseKey;

    @SerializedName("licenseStatus")
    private LicenseStatusValue licenseStatus;

    @SerializedName("subscriptionExpirationDate")
    private Date subscriptionExpirationDate;

    @SerializedName("mac")
    private String mac;


    public final String getLicenseKey() {
        return this.licenseKey;
    }

    public final LicenseStatusValue getLicenseStatus() {
        return this.licenseStatus;
    }

    /**
     * Returns the stored Date object itself. A caller that changes it therefore changes this
     * record's equality and hash.
     */
    public final Date getSubscriptionExpirationDate() {
        return this.subscriptionExpirationDate;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof LicenseStatus))
            return false;
        LicenseStatus ls = (LicenseStatus) object;
        if (!o_2.a(this.userId, ls.userId) || !o_2.a(this.licenseKey, ls.licenseKey) || !o_2.a(this.licenseStatus, ls.licenseStatus) || !o_2.a(this.subscriptionExpirationDate, ls.subscriptionExpirationDate) || !o_2.a(this.mac, ls.mac))
            return false;
        return true;
    }


    /**
     * Builds a 31-based chain over userId, licenseKey, licenseStatus, subscriptionExpirationDate
     * and mac, with null fields adding 0. A non-null userId with hash h alone ends as h*31^4,
     * because four multiplications follow it.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        String userId = this.userId;
        result = userId != null ? userId.hashCode() : 0;
        result = result * 31;
        String licenseKey = this.licenseKey;
        result += licenseKey != null ? licenseKey.hashCode() : 0;
        result = result * 31;
        LicenseStatusValue licenseStatusValue = this.licenseStatus;
        result += licenseStatusValue != null ? licenseStatusValue.hashCode() : 0;
        result = result * 31;
        Date date = this.subscriptionExpirationDate;
        if (date != null) {
            result += date.hashCode();
        }
        // The last multiply is kept in i before result is reused for mac's hash, so the return
        // value is the earlier chain times 31 plus mac's hash.
        int i = result * 31;
        String mac = this.mac;
        result = mac != null ? mac.hashCode() : 0;
        return i + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = Support.newBuilder("LicenseStatus(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", licenseKey=");
        stringBuilder.append(this.licenseKey);
        stringBuilder.append(", licenseStatus=");
        stringBuilder.append(this.licenseStatus);
        stringBuilder.append(", subscriptionExpirationDate=");
        stringBuilder.append(this.subscriptionExpirationDate);
        stringBuilder.append(", mac=");
        return BitUtil.finish(stringBuilder, this.mac, ")");
    }

    /**
     * The annotations repeat the constant names, so renaming a constant keeps the JSON string as
     * annotated.
     */
    public enum LicenseStatusValue {

        @SerializedName("ACTIVATED") ACTIVATED,
        @SerializedName("ROUND_IN_PROGRESS") ROUND_IN_PROGRESS,
        @SerializedName("NONE") NONE,
        @SerializedName("SUSPENDED") SUSPENDED,
        @SerializedName("PENDING_ACTIVATION") PENDING_ACTIVATION,
        @SerializedName("EXPIRED") EXPIRED,
        @SerializedName("NOT_FOUND") NOT_FOUND,
        @SerializedName("INVALID") INVALID,
    }
}
