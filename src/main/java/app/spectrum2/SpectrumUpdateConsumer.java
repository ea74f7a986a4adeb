/*
 * Feeds SpectrumUpdate events into a SpectrumView while its running flag is set. Each added sweep
 * is stored by sweepId and counted in; each listed removal is counted out.
 */
package app.spectrum2;

import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumUpdate;

import io.reactivex.rxjava3.functions.Consumer;

public final class SpectrumUpdateConsumer<T> implements Consumer {
   public final SpectrumView view;

   public SpectrumUpdateConsumer(SpectrumView view) {
      this.view = view;
   }

   @Override
   public final void accept(Object arg) {
      SpectrumUpdate update = (SpectrumUpdate)arg;
      SpectrumView view = this.view;
      if (view.running) {
         Spectrum added = update.add;
         view.entriesById.put(added.sweepId, added);
         view.applyUpdate(added, 1, true);

         for (Spectrum removed : update.remove) {
            // A removal is only applied if the sweepId was still stored, so repeated or unknown
            // removals subtract nothing.
            if (view.entriesById.remove(removed.sweepId) != null) {
               view.applyUpdate(removed, -1, false);
            }
         }
      }
   }
}
