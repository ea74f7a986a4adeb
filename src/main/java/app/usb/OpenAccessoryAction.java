/*
 * Opens a USB accessory for the controller and starts reading from it. When the controller is not
 * connected, it resets the reader's space. If the reader is idle, it opens the accessory, wraps
 * the descriptor in streams, starts the dispatcher queue if it is stopped, and launches a reader
 * thread. The controller's connected flag is then copied from reader.running, so a failure before
 * launch leaves it false.
 */
package app.usb;

import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.UUID;

import app.aoa.esp.ActionQueue;
import app.esp.PacketReader;

import logging.ExtraLoggingKt;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OpenAccessoryAction extends Lambda implements Function2 {
   public final AccessoryController controller;

   public OpenAccessoryAction(AccessoryController controller) {
      super(2);
      this.controller = controller;
   }

   public final void invoke(UsbManager usbManager, UsbAccessory accessory) {
      Intrinsics.f(usbManager, "usbManager");
      Intrinsics.f(accessory, "accessory");
      AccessoryController controller = this.controller;
      // If the controller is already connected, nothing is reset or reopened.
      if (!controller.connected) {
         PacketReader reader = controller.packetReader;
         reader.cleanSpace();
         if (!reader.running) {
            try {
               // A null descriptor means the accessory could not be opened. The streams and thread
               // are then skipped and running stays false, though parcelFd is still overwritten
               // with null.
               ParcelFileDescriptor descriptor = usbManager.openAccessory(accessory);
               reader.parcelFd = descriptor;
               if (descriptor != null) {
                  FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                  if (fileDescriptor != null) {
                     // AutoCloseInputStream closes the ParcelFileDescriptor when the stream is
                     // closed. The output stream writes to the same raw descriptor.
                     reader.inputStream = new BufferedInputStream(new ParcelFileDescriptor.AutoCloseInputStream(reader.parcelFd));
                     reader.outputStream = new FileOutputStream(fileDescriptor);
                     ActionQueue dispatcher = reader.dispatcher;
                     if (!dispatcher.running.get()) {
                        dispatcher.start();
                     }

                     // The thread name is the accessory description plus the first six characters
                     // of a random UUID, for example "Device" + "3f2a9c". A null description
                     // appears as "null".
                     String threadName = accessory.getDescription() + UUID.randomUUID().toString().subSequence(0, 6);
                     Runnable readRunnable = reader.readRunnable;
                     if (readRunnable == null) {
                        // If readRunnable was never set, this path ends in an exception, and the
                        // catch below logs it.
                        Intrinsics.m("readRunnable");
                        throw null;
                     }

                     Thread readerThread = new Thread(null, readRunnable, threadName);
                     reader.readerThread = readerThread;
                     reader.running = true;
                     readerThread.start();
                  }
               }
            } catch (Exception e) {
               // Exceptions are logged, not rethrown, so the caller sees them only through the
               // connected flag.
               ExtraLoggingKt.loggerForSource(reader).error("Error while using accessory: " + e);
            }
         }

         controller.connected = reader.running;
      }

   }

   @Override
   public final Object invoke(Object usbManager, Object accessory) {
      this.invoke((UsbManager)usbManager, (UsbAccessory)accessory);
      return Unit.INSTANCE;
   }
}
