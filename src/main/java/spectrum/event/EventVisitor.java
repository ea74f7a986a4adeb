/*
 * Implementers receive one call per wire object kind, and each call returns nothing. The parameter
 * type, such as the session-end object passed to visitConfig, tells which kind arrived, so
 * implementers should go by the parameter type rather than the method name.
 */
package spectrum.event;

import dataobjects.DataWifiScanChEndObject;
import dataobjects.DataWifiScanChStartObject;
import dataobjects.DataWifiScanMeasurementObject;
import dataobjects.DataWifiScanSessionEndObject;
import dataobjects.DataWifiScanSessionStartObject;
import dataobjects.DataWifiScanSweepEndObject;
import dataobjects.DataWifiScanSweepStartObject;

public interface EventVisitor {

    void visitDeviceRequest(DataWifiScanSessionStartObject request);
    void visitRegister(DataWifiScanSweepStartObject payload);
    void visitUpdate(DataWifiScanChStartObject payload);
    void visitStatus(DataWifiScanMeasurementObject measurement);
    void visitConfig(DataWifiScanSessionEndObject configRequest);

    void visitQuery(DataWifiScanSweepEndObject request);

    void visitResult(DataWifiScanChEndObject result);
}
