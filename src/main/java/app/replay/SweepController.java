/*
 * Receives spectrum and interference callbacks through a device listener and hands most of them to
 * a background executor as tasks that carry this controller, so their processing runs off the
 * caller's thread. The controller holds the state those tasks can reach through it: the logger,
 * the interference tracker, the current sweep result, a sweep index and two PublishSubjects for
 * finished sweeps and interference events. Static helpers map an integer to a frequency band,
 * derive a part's frequency step, and merge the raw parts of one sweep into a single compacted
 * part.
 */
package app.replay;

import app.diagnostics.FileLogger;
import app.dispatch.TaskRunnable;
import app.spectrum.data.CompactedSpectrumPart;
import app.spectrum.data.RawSpectrumObject;
import app.spectrum.data.SpectrumBytes;
import app.spectrum.data.SpectrumCompleteResult;
import callbacks.StreamStartTask;
import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSessionEndObject;
import dataobjects.DataSpectrumSessionStartObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;
import device.SyncDeviceBase;
import executors.ExecutorHolder;
import firmware.update.InterferenceEventContainer;
import firmware.update.InterferenceTracker;
import handlers.SweepEventTask;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import com.sellenia.ess.model.FrequencyBand;
import spectrum.event.InterferenceEvent;
import spectrum.event.SpectrumStreamStart;
import units.Bound;
import units.Frequency;
import units.FrequencyRange;
import units.SampleConverter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class SweepController
{
    /**
     * Shared with ScaleSetter, which multiplies raw fixed-point integers by this value.
     */
    public static final double fixedPointScale;
    public static boolean ready;
    public final FileLogger logger;
    public final InterferenceTracker interferenceManager;
    public int sweepIndex;
    public SpectrumCompleteResult sweepRange;
    /**
     * A PublishSubject emits each item only to observers subscribed at that moment, so a late
     * subscriber misses earlier sweeps.
     */
    public PublishSubject<SpectrumCompleteResult> sweepSubject;
    public PublishSubject<InterferenceEventContainer> interferenceSubject;
    public final SyncDeviceBase listener;
    public SpectrumStreamStart spectrumStream;
    /**
     * Read from the static ExecutorHolder.secondaryExecutor at construction; all of the listener's
     * queued tasks run on it.
     */
    public final ExecutorService executor;

    // 2^-31, scale for fixed-point values
    static {
        // Math.pow(2, -31) is exact in double, so the scale adds no rounding of its own.
        fixedPointScale = Math.pow(2.0, -31.0);
    }

    /**
     * Both arguments must be non-null; the checks throw before any field is assigned.
     */
    public SweepController(final FileLogger appLogger, final InterferenceTracker interferenceDataManager) {
        super();
        Intrinsics.checkNotNullParameter(appLogger, "appLogger");
        Intrinsics.checkNotNullParameter(interferenceDataManager, "interferenceDataManager");
        this.logger = appLogger;
        this.interferenceManager = interferenceDataManager;
        this.sweepRange = new SpectrumCompleteResult();
        final PublishSubject<SpectrumCompleteResult> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.sweepSubject = create;
        this.executor = ExecutorHolder.secondaryExecutor;
        final PublishSubject<InterferenceEventContainer> create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create()");
        this.interferenceSubject = create2;
        // Each callback checks its argument for null; the two session-object callbacks stop there,
        // while the other five queue a task built from this controller, a small integer tag and
        // the event.
        this.listener = new SyncDeviceBase() {
            @Override
            public final void handleSweepConfig(final DataSpectrumSessionEndObject dataSpectrumSessionEndObject) {
                Intrinsics.checkNotNullParameter(dataSpectrumSessionEndObject, "dataSpectrumSessionEndObject");
            }

            @Override
            public final void handleErrorMessage(final DataSpectrumSessionStartObject dataSpectrumSessionStartObject) {
                Intrinsics.checkNotNullParameter(dataSpectrumSessionStartObject, "dataSpectrumSessionStartObject");
            }

            @Override
            public final void handleStreamStart(final SpectrumStreamStart spectrumStreamStart) {
                Intrinsics.checkNotNullParameter(spectrumStreamStart, "spectrumStreamStart");
                // Queuing instead of running inline lets the callback return at once; the order in
                // which the tasks run then depends on the executor.
                SweepController.this.executor.execute(new StreamStartTask(SweepController.this, 1, spectrumStreamStart));
            }

            @Override
            public final void handleAck(final DataSpectrumObject dataSpectrumObject) {
                Intrinsics.checkNotNullParameter(dataSpectrumObject, "spectrum");
                // TaskRunnable is built with tag 2 for spectrum data here and with tag 3 for
                // interference events below.
                SweepController.this.executor.execute(new TaskRunnable(SweepController.this, 2, dataSpectrumObject));
            }

            @Override
            public final void handleStreamStop(final DataSpectrumSweepEndObject dataSpectrumSweepEndObject) {
                Intrinsics.checkNotNullParameter(dataSpectrumSweepEndObject, "sweepEnd");
                // SweepEventTask is built with tag 2 for a sweep end and tag 3 for a sweep start.
                SweepController.this.executor.execute(new SweepEventTask(SweepController.this, 2, dataSpectrumSweepEndObject));
            }

            @Override
            public final void handleDeviceData(final DataSpectrumSweepStartObject dataSpectrumSweepStartObject) {
                Intrinsics.checkNotNullParameter(dataSpectrumSweepStartObject, "sweepStart");
                SweepController.this.executor.execute(new SweepEventTask(SweepController.this, 3, dataSpectrumSweepStartObject));
            }

            @Override
            public final void handleInterferenceEvent(final InterferenceEvent interferenceEvent) {
                Intrinsics.checkNotNullParameter(interferenceEvent, "interferenceEvent");
                SweepController.this.executor.execute(new TaskRunnable(SweepController.this, 3, interferenceEvent));
            }
        };
    }

    /**
     * IntRange is closed, so both ends count: 2401 and 2562 give TWO, 5030 to 5895 give FIVE, 5945
     * to 7145 give SIX, and a value in a gap, such as 5900, gives null.
     */
    public static FrequencyBand bandForFrequency(final Integer frequency) {
        return CollectionsKt.contains(new IntRange(2401, 2562), frequency) ? FrequencyBand.TWO
                : CollectionsKt.contains(new IntRange(5030, 5895), frequency) ? FrequencyBand.FIVE
                : CollectionsKt.contains(new IntRange(5945, 7145), frequency) ? FrequencyBand.SIX : null;
    }

    /**
     * Divides the span from frequencyFrom to frequencyTo by the number of gaps between samples,
     * one less than the sample count, and floors the result.
     */
    public static Frequency frequencyStep(final RawSpectrumObject spectrum) {
        // For example, a span of 100 over 11 samples gives 100 / 10 = 10, and a span of 101 gives
        // 10.1, floored to 10; a single sample divides by zero in double, giving infinity or NaN,
        // not an exception.
        final double floor = Math.floor((double) (spectrum.frequencyTo - spectrum.frequencyFrom) / (spectrum.values.length - 1));
        return new Frequency(floor);
    }

    // Joins the parts of a sweep into one; every part after the first skips its first sample
    public static CompactedSpectrumPart mergeSweep(final ArrayList list) {
        final RawSpectrumObject empty = RawSpectrumObject.DEFAULT;
        // firstOrNull gives null for an empty list, and also when the first element is itself
        // null; either case returns null below.
        RawSpectrumObject first = (RawSpectrumObject) CollectionsKt.firstOrNull(list);
        Unit firstFound;
        if (first != null) {
            firstFound = Unit.INSTANCE;
        } else {
            first = empty;
            firstFound = null;
        }
        if (firstFound == null) {
            return null;
        }
        // Checked the same way, so a null last element also makes the merge return null.
        RawSpectrumObject last = (RawSpectrumObject) (list.isEmpty() ? null : list.get(list.size() - 1));
        Unit lastFound;
        if (last != null) {
            lastFound = Unit.INSTANCE;
        } else {
            last = empty;
            lastFound = null;
        }
        if (lastFound == null) {
            return null;
        }
        final ArrayList samples = new ArrayList<>();
        // The merged range starts at the first part's lower frequency and ends at the last part's
        // upper frequency.
        final double startValue = first.frequencyFrom;
        final Bound start = new Frequency(startValue);
        final double endValue = last.frequencyTo;
        final Bound end = new Frequency(endValue);
        final byte[] firstSamples = first.values;
        // Every sample of the first part is kept, each passed through SampleConverter.convert.
        for (final byte sample : firstSamples) {
            samples.add(Byte.valueOf(SampleConverter.convert(sample)));
        }
        final int size = list.size();
        // For example, three parts of 5 samples each merge into 5 + 4 + 4 = 13 samples.
        for (int partIndex = 1; partIndex < size; partIndex++) {
            final byte[] partSamples = ((RawSpectrumObject) list.get(partIndex)).values;
            final int length = partSamples.length;
            for (int sampleIndex = 1; sampleIndex < length; sampleIndex++) {
                samples.add(Byte.valueOf(SampleConverter.convert(partSamples[sampleIndex])));
            }
        }
        // The timestamp comes from the first part only.
        final Long timestamp = first.listenTime;
        final double startFrequency = start.value;
        final double endFrequency = end.value;
        // The step is taken from the first part alone, not from the merged span and sample count.
        final double step = frequencyStep(first).value;
        final int sampleCount = samples.size();
        final Frequency rangeStart = new Frequency(start.value);
        final Frequency rangeEnd = new Frequency(end.value);
        final FrequencyRange range = new FrequencyRange(rangeStart, rangeEnd);
        // toByteArray unboxes the list of Byte values into the primitive array that SpectrumBytes
        // wraps.
        final byte[] bytes = CollectionsKt.toByteArray(samples);
        final SpectrumBytes spectrumBytes = new SpectrumBytes(bytes);
        final CompactedSpectrumPart part = new CompactedSpectrumPart(startFrequency, endFrequency, step, sampleCount, range, spectrumBytes);
        part.setTimestamp(timestamp);
        return part;
    }
}
