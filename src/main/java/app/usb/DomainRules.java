package app.usb;

import app.ctrl.StorageInfoResponse;
import app.protocol.ProtocolException;

import java.io.IOException;

/**
 * Where AoaStorageSender asks the device for its storage figures.
 */
public interface DomainRules {
    StorageInfoResponse fetchStorageInfo() throws IOException, ProtocolException;
}
