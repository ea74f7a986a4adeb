/*
 * Immutable value pairing a userId, which the constructor passes through o_2.f, with an optional
 * licenseStatus; equals, hashCode and toString all use both fields.
 */
package com.sellenia.analyzer.data.db.entity;

import text.StringBuilders;

import we.o_2;

public final class LicenseDetails {
    public final String licenseStatus;
    public final String userId;

    public LicenseDetails(String userId, String licenseStatus) {
        o_2.f(userId, "userId");
        this.userId = userId;
        this.licenseStatus = licenseStatus;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LicenseDetails)) {
            return false;
        }
        LicenseDetails licenseDetails = (LicenseDetails) object;
        // userId is compared first, and licenseStatus decides the result only when the userIds
        // match.
        if (!o_2.a(this.userId, licenseDetails.userId)) {
            return false;
        }
        if (o_2.a(this.licenseStatus, licenseDetails.licenseStatus)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: userId "a" (hash 97) with a null licenseStatus gives 97 * 31 + 0 = 3007.
        int result = this.userId.hashCode() * 31;
        String licenseStatus = this.licenseStatus;
        return result + (licenseStatus == null ? 0 : licenseStatus.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The status and the closing ')' are passed to StringBuilders.appendAndBuild, which
        // finishes the text.
        StringBuilder sb = StringBuilders.newBuilder("LicenseDetails(userId=");
        sb.append(this.userId);
        sb.append(", licenseStatus=");
        return StringBuilders.appendAndBuild(sb, this.licenseStatus, ')');
    }
}
