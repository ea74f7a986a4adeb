/*
 * Contract for a connected device: link state, identity and status queries, sweep start and stop,
 * storage info and firmware upload, plus listener registration inherited from ListenerHost.
 */
package device;

import android.app.Application;

import app.ctrl.StorageInfoResponse;
import app.firmware.UploadResult;
import app.log.LogFile;
import app.regulatory.model.ChannelSet;
import app.usb.AoaStorageSender;
import app.usb.DataChannelManager;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Device extends ListenerHost {

  boolean isConnected();

  AoaStorageSender getSettings();

  /**
   * The storage requests of the link while it is up, else null.
   */
  AoaStorageSender activeConnection();

  void init(Application app);

  LogFile openLog(File file) throws FileNotFoundException;

  BasicInfo getBasicInfo();

  int getStatusCode();

  /**
   * It takes a Continuation and returns Object, which is the shape of a Kotlin suspend function.
   * The result may therefore be the coroutine-suspended marker rather than a finished value.
   */
  Object startSweep(
          ChannelSet channelSet,
          boolean clean,
          boolean adaptiveSweep,
          Continuation<? super Unit> continuation
  );

  DataChannelManager getConfig();

  StorageInfoResponse getSweepSettings();

  Boolean isStarted();

  void stopSweep();

  StorageInfoResponse requestStorageInfo();

  void refreshStatus(boolean info, boolean storage);

  UploadResult uploadFirmware(File file);

  final class Defaults {
    /**
     * Default-argument bridge. channelSet is always passed as null, and the 2 and 4 bits of mask
     * replace clean and adaptiveSweep with false. Example: mask 6 with both flags true still
     * starts with both false, while mask 0 passes them through unchanged.
     */
    public static Object startSweep(
            Device device,
            boolean clean,
            boolean adaptiveSweep,
            Continuation continuation,
            int mask
    ) {
      return device.startSweep(
              null,
              (mask & 2) != 0 ? false : clean,
              (mask & 4) != 0 ? false : adaptiveSweep,
              continuation
      );
    }
  }
}
