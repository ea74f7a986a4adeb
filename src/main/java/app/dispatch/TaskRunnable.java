/*
 * Carries out one deferred action, picked by an integer kind, on a target object with one
 * argument. Kind 0 runs a Runnable and then calls a() on the target. Kind 1 passes a Typeface to
 * the target's d method. Kind 2 converts a DataSpectrumObject into a RawSpectrumObject and appends
 * it to the SweepController's sweep range. Kind 3 turns an InterferenceEvent into an
 * InterferenceDetectionEvent, gives it a band and a channel set, and emits it on the controller's
 * interferenceSubject. Any other kind adds the argument, or a value taken from it, to one of two
 * sets on the target while holding the target's lock.
 */
package app.dispatch;

import android.graphics.Typeface;

import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;
import app.dispatch.t_2;
import app.domain.interference.ContentionLevel;
import firmware.update.InterferenceEventContainer;
import signal.types.SignalType;
import spectrum.event.EventAttributes;
import spectrum.event.EventType;
import app.domain.interference.InterferenceDetectionEvent;
import app.domain.interference.InterferenceDetectionEventAttributes;
import app.domain.interference.InterferenceDetectionEventIdentifier;
import app.domain.interference.DeviceType;
import spectrum.event.InterferenceEvent;
import spectrum.event.SpectrumStreamStart;
import filters.ChannelFilter;
import app.replay.CenterFrequencySetter;
import app.replay.LevelSetter;
import app.replay.BandArraySetter;
import app.replay.IndexSetter;
import app.replay.RangeBoundSetter;
import app.replay.SweepIndexSetter;
import app.replay.ScaleSetter;
import app.replay.TimeSetter;
import app.replay.IntervalSetter;
import app.replay.ScaledDoubleSetter;
import app.replay.BandModeSetter;
import app.replay.TimestampArraySetter;
import app.replay.CountSetter;
import app.replay.SweepController;
import app.replay.ChannelFieldSetter;
import app.replay.ResultSetter;
import app.replay.IndexTextSetter;
import app.replay.VersionSetter;
import app.replay.StepSetter;
import app.replay.DelaySetter;
import app.replay.PowerScaleSetter;
import app.replay.HeightSetter;
import app.replay.TimeoutSetter;
import app.replay.PulsePeriodGetter;
import app.replay.CountSetter2;
import app.replay.TransmitGroupSetter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import dataobjects.DataSpectrumObject;
import com.sellenia.ess.model.FrequencyBand;
import app.spectrum.data.RawSpectrumObject;
import app.domain.interference.FrequencyHopperAttribute;
import units.Frequency;
import units.FrequencyRange;
import units.Quantity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the given target and argument.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0, 1, 2 and 3 each have their own case, and every other
     * value falls to the default case, so an unexpected kind is never rejected.
     */
    public final int kind;
    /**
     * Cast in run to a type that depends on kind. If kind and target don't match, a
     * ClassCastException is thrown when run executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    /**
     * The parameters come in the order target, kind, argument, which differs from the field order,
     * so callers must pass the int second.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The finally block makes sure a() is called on executor after the task, whether
                // task.run() returns or throws. An exception from the task still propagates once
                // that call is done.
                t_2.a_2 executor = (t_2.a_2) target;
                Runnable task = (Runnable) argument;
                try {
                    task.run();
                } finally {
                    // Schedule the next queued task even if this one failed
                    executor.a();
                }
                return;
            }
            case 1:
                ((b0.d_2.e_2) target).d((Typeface) argument);
                return;
            case 2: {
                SweepController monitor = (SweepController) target;
                DataSpectrumObject spectrum = (DataSpectrumObject) argument;
                // Each message appends one sample, so the list grows by one per call and is never
                // cleared in this method.
                ArrayList<RawSpectrumObject> samples = monitor.sweepRange.rawSpectrumObjects;
                // Every absent field falls back to a fixed default: sweep id -1, relative time 0,
                // both frequency bounds 0, listen time 0, sweep flag 0 and an empty value array. A
                // message with no fields at all still yields a sample.
                int sweepId = ((Number) spectrum.getSweepId().orElse(-1)).intValue();
                int timeRel = ((Number) spectrum.getTimeRel().orElse(0)).intValue();
                Optional<Long> freqFromValue = spectrum.getFreqFrom();
                // One boxed zero serves as the default for the three long-valued fields: freqFrom,
                // freqTo and listenTime.
                Long zero = 0L;
                long freqFrom = ((Number) freqFromValue.orElse(zero)).longValue();
                long freqTo = ((Number) spectrum.getFreqTo().orElse(zero)).longValue();
                Long listenTime = (Long) spectrum.getListenTime().orElse(zero);
                byte isSweep = ((Number) spectrum.getIsSweep().orElse((byte) 0)).byteValue();
                // orElse evaluates its argument eagerly, so an empty array is allocated on every
                // call, even when values are present.
                byte[] values = (byte[]) spectrum.getValues().orElse(new byte[0]);
                // 192 marks the remaining constructor parameters as defaulted
                samples.add(new RawSpectrumObject(sweepId, timeRel, freqFrom, freqTo, listenTime, isSweep, values));
                return;
            }
            case 3: {
                SweepController monitor = (SweepController) target;
                InterferenceEvent event = (InterferenceEvent) argument;
                // detection stays null unless every check in the labelled block passes. Each break
                // build leaves it null, so the event is dropped and nothing is emitted.
                InterferenceEventContainer detection = null;
                build: {
                    // An event without a device type is dropped before any mapping.
                    if (!event.getDeviceType().isPresent()) {
                        break build;
                    }
                    // Numeric type code for the reported device type
                    int typeCode;
                    // SignalType ordinals map as follows: 1 to 5 become 2 to 6, 6 becomes 9, 7
                    // becomes 10, 8 to 11 become 12 to 15, 12 to 18 become 17 to 23, 19 becomes 16
                    // and 20 becomes 24. Ordinal 0, or any other ordinal, becomes 1. For example,
                    // ordinal 13 gives code 18.
                    switch (((SignalType) event.getDeviceType().get()).ordinal()) {
                        case 1:
                            typeCode = 2;
                            break;
                        case 2:
                            typeCode = 3;
                            break;
                        case 3:
                            typeCode = 4;
                            break;
                        case 4:
                            typeCode = 5;
                            break;
                        case 5:
                            typeCode = 6;
                            break;
                        case 6:
                            typeCode = 9;
                            break;
                        case 7:
                            typeCode = 10;
                            break;
                        case 8:
                            typeCode = 12;
                            break;
                        case 9:
                            typeCode = 13;
                            break;
                        case 10:
                            typeCode = 14;
                            break;
                        case 11:
                            typeCode = 15;
                            break;
                        case 12:
                            typeCode = 17;
                            break;
                        case 13:
                            typeCode = 18;
                            break;
                        case 14:
                            typeCode = 19;
                            break;
                        case 15:
                            typeCode = 20;
                            break;
                        case 16:
                            typeCode = 21;
                            break;
                        case 17:
                            typeCode = 22;
                            break;
                        case 18:
                            typeCode = 23;
                            break;
                        case 19:
                            typeCode = 16;
                            break;
                        case 20:
                            typeCode = 24;
                            break;
                        default:
                            typeCode = 1;
                            break;
                    }
                    if (typeCode == 8 || typeCode == 7) {
                        break build;
                    }
                    Optional eventAttributes = event.getEventAttributes();
                    if (eventAttributes == null) {
                        break build;
                    }
                    // Code 10 comes from SignalType ordinal 7. For that code, PulsePeriodGetter
                    // must yield a value from the attributes, otherwise the event is dropped.
                    if (typeCode == 11 || typeCode == 10) {
                        Function1 selector = PulsePeriodGetter.INSTANCE;
                        if (!eventAttributes.map(selector::invoke).isPresent()) {
                            break build;
                        }
                    }
                    SignalType deviceType = (SignalType) event.getDeviceType().get();
                    int instanceId = ((Number) event.getInstanceId().get()).intValue();
                    // Device type and instance id together form the lookup key. The same key is
                    // later packed into the emitted container.
                    InterferenceDetectionEventIdentifier key = new InterferenceDetectionEventIdentifier(deviceType, instanceId);
                    InterferenceDetectionEvent known = (InterferenceDetectionEvent) monitor.interferenceManager.interferenceEvents.get(key);
                    UUID deviceId;
                    // When an event with the same key is already known, its identifier is reused,
                    // so one UUID follows a device across repeated reports. Only an unknown key,
                    // or a known event with a null identifier, gets a new random UUID.
                    if (known == null || (deviceId = known.identifier) == null) {
                        deviceId = UUID.randomUUID();
                    }
                    Optional eventType = event.getEventType();
                    if (eventType == null) {
                        break build;
                    }
                    EventType down = EventType.DOWN;
                    // An absent event type counts as DOWN, so only events with an explicit type
                    // other than DOWN continue. DOWN events never produce a detection here.
                    if (eventType.orElse(down) == down) {
                        break build;
                    }
                    // attributes is null when the Optional is empty, and every later read of it is
                    // guarded. details is created either way, so the record always carries an
                    // attributes object.
                    EventAttributes attributes = (EventAttributes) eventAttributes.orElse(null);
                    InterferenceDetectionEventAttributes details = new InterferenceDetectionEventAttributes();
                    if (attributes != null) {
                        // Each present attribute goes to its own setter object bound to details.
                        // An empty or null Optional leaves that part of details untouched.
                        Optional deviceAddress = attributes.getDeviceAddress();
                        if (deviceAddress != null) {
                            Function1 setter = new TimeSetter(details);
                            deviceAddress.ifPresent(setter::invoke);
                        }
                        Optional bandwidth = attributes.getBandwidth();
                        if (bandwidth != null) {
                            Function1 setter = new CenterFrequencySetter(details);
                            bandwidth.ifPresent(setter::invoke);
                        }
                        Optional power = attributes.getPower();
                        if (power != null) {
                            Function1 setter = new PowerScaleSetter(details);
                            power.ifPresent(setter::invoke);
                        }
                        Optional duration = attributes.getDuration();
                        if (duration != null) {
                            Function1 setter = new IntervalSetter(details);
                            duration.ifPresent(setter::invoke);
                        }
                        Optional pulsePeriod = attributes.getPulsePeriod();
                        if (pulsePeriod != null) {
                            Function1 setter = new TimeoutSetter(details);
                            pulsePeriod.ifPresent(setter::invoke);
                        }
                        Optional freqHopperAr = attributes.getFreqHopperAr();
                        if (freqHopperAr != null) {
                            Function1 setter = new TimestampArraySetter(details);
                            freqHopperAr.ifPresent(setter::invoke);
                        }
                        Optional centerFreqAr = attributes.getCenterFreqAr();
                        if (centerFreqAr != null) {
                            Function1 setter = new BandArraySetter(details);
                            centerFreqAr.ifPresent(setter::invoke);
                        }
                    }
                    // Duty is collected in a separate holder rather than directly in details,
                    // because the step below can still replace it before it is written.
                    Ref.ObjectRef dutyHolder = new Ref.ObjectRef();
                    if (attributes != null) {
                        Optional duty = attributes.getDuty();
                        if (duty != null) {
                            Function1 setter = new ScaledDoubleSetter(dutyHolder);
                            duty.ifPresent(setter::invoke);
                        }
                    }
                    // There are three outcomes. Hop entries present: their largest dutyCycle
                    // replaces any reported duty. No hop entries: the reported duty, or null, is
                    // kept. No reported duty and code 9: the duty becomes 100.0. For example,
                    // entries with duties 20, 55 and 40 give 55.0.
                    if (dutyHolder.element != null || typeCode != 9) {
                        FrequencyHopperAttribute[] hopEntries = details.freqHopperAr;
                        if (hopEntries != null && hopEntries.length != 0) {
                            // Use the highest duty of the hop entries
                            Integer highest = null;
                            for (FrequencyHopperAttribute entry : hopEntries) {
                                Integer entryDuty = Integer.valueOf(entry.dutyCycle);
                                if (highest == null || highest.compareTo(entryDuty) < 0) {
                                    highest = entryDuty;
                                }
                            }
                            dutyHolder.element = highest != null ? Double.valueOf(highest.doubleValue()) : null;
                        }
                    } else {
                        // Code 9 comes from SignalType ordinal 6, and it is the only code that
                        // gets a default when no duty was reported.
                        dutyHolder.element = 100.0;
                    }
                    // details.duty is assigned on every path and may be null. A null duty drops
                    // the event at the power check below.
                    details.duty = (Double) dutyHolder.element;
                    if (attributes != null) {
                        Optional bitsPerSymbol = attributes.getBitsPerSymbol();
                        if (bitsPerSymbol != null) {
                            Function1 setter = new LevelSetter(details);
                            bitsPerSymbol.ifPresent(setter::invoke);
                        }
                        Optional clockError = attributes.getClockError();
                        if (clockError != null) {
                            Function1 setter = new ScaleSetter(details);
                            clockError.ifPresent(setter::invoke);
                        }
                        Optional modulationType = attributes.getModulationType();
                        if (modulationType != null) {
                            Function1 setter = new ResultSetter(details);
                            modulationType.ifPresent(setter::invoke);
                        }
                        Optional networkAddress = attributes.getNetworkAddress();
                        if (networkAddress != null) {
                            Function1 setter = new IndexTextSetter(details);
                            networkAddress.ifPresent(setter::invoke);
                        }
                        Optional peakToAverage = attributes.getPeakToAverage();
                        if (peakToAverage != null) {
                            Function1 setter = new StepSetter(details);
                            peakToAverage.ifPresent(setter::invoke);
                        }
                        Optional phaseOffset = attributes.getPhaseOffset();
                        if (phaseOffset != null) {
                            Function1 setter = new DelaySetter(details);
                            phaseOffset.ifPresent(setter::invoke);
                        }
                        Optional pps = attributes.getPps();
                        if (pps != null) {
                            Function1 setter = new HeightSetter(details);
                            pps.ifPresent(setter::invoke);
                        }
                        Optional symbolRate = attributes.getSymbolRate();
                        if (symbolRate != null) {
                            Function1 setter = new CountSetter2(details);
                            symbolRate.ifPresent(setter::invoke);
                        }
                        Optional transmitGroup = attributes.getTransmitGroup();
                        if (transmitGroup != null) {
                            Function1 setter = new TransmitGroupSetter(details);
                            transmitGroup.ifPresent(setter::invoke);
                        }
                        Optional chirpRate = attributes.getChirpRate();
                        if (chirpRate != null) {
                            Function1 setter = new SweepIndexSetter(details);
                            chirpRate.ifPresent(setter::invoke);
                        }
                        Optional networkId = attributes.getNetworkId();
                        if (networkId != null) {
                            Function1 setter = new VersionSetter(details);
                            networkId.ifPresent(setter::invoke);
                        }
                        Optional freqDev = attributes.getFreqDev();
                        if (freqDev != null) {
                            Function1 setter = new BandModeSetter(details);
                            freqDev.ifPresent(setter::invoke);
                        }
                    }
                    Integer centerFreqValue;
                    Optional<Integer> centerFreq;
                    // The center-frequency branch is taken whenever a center frequency is present,
                    // even if HI and LO values are present too.
                    if (attributes != null && (centerFreq = attributes.getCenterFreq()) != null) {
                        centerFreqValue = centerFreq.orElse(null);
                    } else {
                        centerFreqValue = null;
                    }
                    if (centerFreqValue != null) {
                        // Range from the center frequency and the bandwidth
                        Ref.IntRef centerHolder = new Ref.IntRef();
                        // The center frequency is read again, this time into an IntRef, so the
                        // bandwidth setter can combine the two. If bandwidth is absent, this
                        // branch builds no range.
                        Optional centerFreqOptional = attributes.getCenterFreq();
                        if (centerFreqOptional != null) {
                            Function1 capture = new IndexSetter(centerHolder);
                            centerFreqOptional.ifPresent(capture::invoke);
                        }
                        Optional bandwidth = attributes.getBandwidth();
                        if (bandwidth != null) {
                            Function1 setter = new RangeBoundSetter(details, centerHolder);
                            bandwidth.ifPresent(setter::invoke);
                        }
                    } else {
                        Integer highValue;
                        Optional<Integer> centerFreqHI;
                        // HI and LO are used only as a pair. If either is missing, the band the
                        // receiver is tuned to is used instead.
                        if (attributes != null && (centerFreqHI = attributes.getCenterFreqHI()) != null) {
                            highValue = centerFreqHI.orElse(null);
                        } else {
                            highValue = null;
                        }
                        Integer lowValue = null;
                        if (highValue != null) {
                            Optional<Integer> centerFreqLO = attributes.getCenterFreqLO();
                            lowValue = centerFreqLO != null ? centerFreqLO.orElse(null) : null;
                        }
                        if (highValue != null && lowValue != null) {
                            Ref.IntRef highHolder = new Ref.IntRef();
                            Ref.IntRef lowHolder = new Ref.IntRef();
                            Optional highOptional = attributes.getCenterFreqHI();
                            Function1 highCapture = new CountSetter(highHolder);
                            highOptional.ifPresent(highCapture::invoke);
                            Optional lowOptional = attributes.getCenterFreqLO();
                            Function1 lowCapture = new ChannelFieldSetter(lowHolder);
                            lowOptional.ifPresent(lowCapture::invoke);
                            // LO becomes the lower bound and HI the upper bound. For example, LO
                            // 5170 and HI 5250 give FrequencyRange(Frequency.of(5170),
                            // Frequency.of(5250)).
                            Frequency low = Frequency.of(lowHolder.element);
                            Frequency high = Frequency.of(highHolder.element);
                            details.frequencyInterval = new FrequencyRange(low, high);
                        } else {
                            // Fall back to the band the receiver is tuned to
                            SpectrumStreamStart receiverState = monitor.spectrumStream;
                            // If no stream has started, or no band matches the tuned frequency, no
                            // range is set here, and band selection below falls back to the center
                            // frequency array.
                            if (receiverState != null) {
                                FrequencyBand tunedBand = SweepController.bandForFrequency(
                                        (int) ((Number) receiverState.getFrequency().get()).longValue());
                                if (tunedBand != null) {
                                    Frequency low = tunedBand.getLow();
                                    Frequency high = tunedBand.getHigh();
                                    details.frequencyInterval = new FrequencyRange(low, high);
                                }
                            }
                        }
                    }
                    // typeIndex is the zero-based position in DeviceType.values(). Codes 2, 3 and
                    // 4 (SignalType ordinals 1 to 3) are pinned to FrequencyBand.TWO, whatever
                    // frequency the event reports.
                    int typeIndex = typeCode - 1;
                    boolean fixedBand = typeIndex == 1 || typeIndex == 2 || typeIndex == 3;
                    FrequencyBand band;
                    if (fixedBand) {
                        band = FrequencyBand.TWO;
                    } else {
                        // Other types take their band from the lower bound of the range, or else
                        // from the first center frequency. With neither, band is null and the
                        // event is dropped.
                        FrequencyRange range = details.frequencyInterval;
                        if (range != null) {
                            band = SweepController.bandForFrequency(range.low.toInt());
                        } else {
                            Frequency[] centerFrequencies = details.centerFreqAr;
                            if (centerFrequencies == null || centerFrequencies.length == 0) {
                                band = null;
                            } else {
                                band = SweepController.bandForFrequency(centerFrequencies[0].toInt());
                            }
                        }
                    }
                    if (band == null) {
                        break build;
                    }
                    Quantity power = details.power;
                    // The event must carry a duty and a power at or above
                    // ContentionLevel.lowThreshold. A power exactly at the threshold passes,
                    // because compareTo then returns 0.
                    if (power == null || power.compareTo(ContentionLevel.lowThreshold) < 0 || details.duty == null) {
                        break build;
                    }
                    // typeCode - 1 indexes DeviceType.values(), so codes 1 to 24 need at least 24
                    // constants. eventType.get() cannot fail here, because an absent type was
                    // already treated as DOWN and rejected.
                    InterferenceDetectionEvent record = new InterferenceDetectionEvent(event, details, null, deviceId, DeviceType.values()[typeCode - 1], band, new Date(),
                            (EventType) eventType.get());
                    InterferenceDetectionEventAttributes recordDetails = record.attributes;
                    // Channel matching reads the frequency range from the record's attributes,
                    // with a null guard on those attributes.
                    FrequencyRange recordRange = recordDetails != null ? recordDetails.frequencyInterval : null;
                    ChannelSet channelPlan;
                    if (fixedBand) {
                        // Fixed-band types take the whole channels24 list through
                        // ChannelFilter(3), with no overlap test against a frequency range.
                        ChannelFilter filter = new ChannelFilter(3);
                        ArrayList kept = new ArrayList<>();
                        for (Object channel : ChannelSet.channels24.channels) {
                            if (filter.test(channel)) {
                                kept.add(channel);
                            }
                        }
                        channelPlan = new ChannelSet(kept);
                    } else if (recordRange != null) {
                        int ordinal = record.frequencyBand.ordinal();
                        // Band ordinal 0 selects channels24, 1 selects channels5 and 2 selects
                        // channels6. Any other ordinal gets the empty set, which then yields no
                        // channels.
                        ChannelSet plan = ordinal != 0
                                ? ordinal != 1 ? ordinal != 2 ? ChannelSet.emptySet : ChannelSet.channels6
                                : ChannelSet.channels5 : ChannelSet.channels24;
                        // Keep the channels that overlap the signal's frequency range
                        ArrayList<Channel> overlapping = new ArrayList<>();
                        for (Channel channel : (ArrayList<Channel>) plan.toList()) {
                            FrequencyRange channelRange = channel.getFrequencyRange();
                            Quantity high = recordRange.high;
                            Quantity low = recordRange.low;
                            // A channel is kept if the signal's high edge lies inside it, if the
                            // signal's low edge lies inside it, or if the channel lies wholly
                            // inside the signal's range. Bounds count as inside, since only
                            // isBelow and isAbove exclude. For example, a signal from 2410 to 2430
                            // keeps a channel from 2401 to 2423, because 2410 falls inside it.
                            if ((!high.isBelow(channelRange.low) && !high.isAbove(channelRange.high))
                                    || (!low.isBelow(channelRange.low) && !low.isAbove(channelRange.high))
                                    || (!channelRange.low.isBelow(recordRange.low)
                                            && !channelRange.high.isAbove(recordRange.high))) {
                                overlapping.add(channel);
                            }
                        }
                        ChannelSet overlappingPlan = new ChannelSet(overlapping);
                        // The overlapping channels then pass through ChannelFilter(3), the same
                        // filter used on the fixed-band path.
                        ChannelFilter filter = new ChannelFilter(3);
                        ArrayList kept = new ArrayList<>();
                        for (Object channel : overlappingPlan.channels) {
                            if (filter.test(channel)) {
                                kept.add(channel);
                            }
                        }
                        channelPlan = new ChannelSet(kept);
                        // An empty result is replaced by the shared ChannelSet.emptySet, so every
                        // outcome with no channels uses the same instance.
                        if (channelPlan.channels.isEmpty()) {
                            channelPlan = ChannelSet.emptySet;
                        }
                    } else {
                        // Without a frequency range no overlap test is possible, so the record
                        // gets the empty channel set.
                        channelPlan = ChannelSet.emptySet;
                    }
                    record.affectedChannels = channelPlan;
                    // The container pairs the lookup key with the finished record. This is the
                    // only line that makes detection non-null.
                    detection = new InterferenceEventContainer(key, record);
                }
                if (detection != null) {
                    // One item is emitted per accepted event. Dropped events emit nothing, so
                    // subscribers receive no notice that an event was rejected.
                    monitor.interferenceSubject.onNext(detection);
                }
                return;
            }
            default: {
                bd.q_2 lazySet = (bd.q_2) target;
                xd.b_2 provider = (xd.b_2) argument;
                Object value = provider;
                // Locking on the target makes the null check of b and the add a single step for
                // any other code that synchronizes on the same object.
                synchronized (lazySet) {
                    // Before the set is resolved, the provider itself is stored
                    Set destination;
                    if (lazySet.b == null) {
                        destination = lazySet.a;
                    } else {
                        destination = lazySet.b;
                        // get() is called while the lock is held, so any work it does delays other
                        // threads waiting on the target.
                        value = provider.get();
                    }
                    destination.add(value);
                }
                return;
            }
        }
    }
}
