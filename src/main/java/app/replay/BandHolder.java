/*
 * Holds one spectrum model, created with SpectrumType.Auto when the holder is built.
 */
package app.replay;

import spectrum.model.SpectrumModel;
import spectrum.model.SpectrumType;

public final class BandHolder {
    public final SpectrumModel bandSource = new SpectrumModel(SpectrumType.Auto.INSTANCE);
}
