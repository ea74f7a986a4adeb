package app.model;

import com.sellenia.ess.model.AccessPointMeasurement;

/**
 * Security an AP announces in its information elements: an RSN element (WPA2), a WPA element, or
 * none. kind is the security reported for the measurement.
 */
public enum SecurityType {
    RSN(AccessPointMeasurement.SecurityEnum.WPA2),
    WPA(AccessPointMeasurement.SecurityEnum.WPA),
    NONE(AccessPointMeasurement.SecurityEnum.NONE);

    public final AccessPointMeasurement.SecurityEnum kind;

    SecurityType(AccessPointMeasurement.SecurityEnum kind) {
        this.kind = kind;
    }
}
