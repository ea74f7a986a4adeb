/*
 * Builds Rx streams over spectrum sweeps lazily and caches them in fields, so repeated getter
 * calls return the same shared instance. The update stream takes sweeps from the sweep controller
 * and maps them through SpectrumMapper. Each result passes through SpectrumCollector, and
 * SpectrumWindowFilter then pairs the new spectrum with entries from spectrumHistory that fell out
 * of the time window. The window width comes from bufferSizeSubject. The statistics stream builds
 * on the update stream: it adds each new spectrum to the band holder's accumulator and removes the
 * expired ones. It then turns the accumulator's per-channel counts into a utilization value for
 * each channel.
 */
package app.spectrum;

import app.regulatory.model.Channel;
import app.replay.BandDefaults;
import app.replay.BandHolder;
import app.replay.SweepController;
import app.spectrum.data.ChannelStatistics;
import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumCompleteResult;
import app.spectrum.data.SpectrumUpdate;
import app.util.Utils;
import device.Device;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import me.t_2;
import spectrum.model.SpectrumModel;
import we.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SpectrumProvider {
    public final SweepController spectrumBuilder;
    public final Device skConnection;
    public final BandHolder completeSpectrumStatisticsBuilder;
    /**
     * A BehaviorSubject replays its latest window to each subscriber. Emitting a new value
     * rebuilds the window stage through switchMap.
     */
    public BehaviorSubject<Integer> bufferSizeSubject;
    /**
     * History is shared with SpectrumWindowFilter, which reads a copy of it and prunes expired
     * entries from it in place.
     */
    public ArrayList<Spectrum> spectrumHistory;
    public Observable<SpectrumCompleteResult> spectrumObservable;
    public Observable<Spectrum> filteredObservable;
    public Observable<SpectrumUpdate> updateObservable;
    public Observable<ArrayList<ChannelStatistics>> statisticsObservable;

    public SpectrumProvider(SweepController spectrumBuilder, BandDefaults spectrumStatisticsBuilder, Device skConnection, BandHolder completeSpectrumStatisticsBuilder) {
        Intrinsics.f(spectrumBuilder, "spectrumBuilder");
        Intrinsics.f(spectrumStatisticsBuilder, "spectrumStatisticsBuilder");
        Intrinsics.f(skConnection, "skConnection");
        Intrinsics.f(completeSpectrumStatisticsBuilder, "completeSpectrumStatisticsBuilder");
        this.spectrumBuilder = spectrumBuilder;
        this.skConnection = skConnection;
        this.completeSpectrumStatisticsBuilder = completeSpectrumStatisticsBuilder;
        // Time window, in milliseconds, for keeping spectra in the history.
        BehaviorSubject<Integer> behaviorSubjectCreateDefault = BehaviorSubject.createDefault(5000);
        Intrinsics.e(behaviorSubjectCreateDefault, "createDefault(SPECTRUM_BUFFER)");
        this.bufferSizeSubject = behaviorSubjectCreateDefault;
        this.spectrumHistory = new ArrayList<>();
    }

    public final Observable<SpectrumUpdate> getUpdateObservable() {
        Observable<SpectrumUpdate> observable = this.updateObservable;
        if (observable != null) {
            return observable;
        }
        // switchMap disposes the previous inner chain whenever a new window size arrives, and
        // builds a new one with that size. The outer share() gives all subscribers one upstream
        // subscription.
        Observable<SpectrumUpdate> observablePublish = this.bufferSizeSubject.switchMap(new Function<Integer, Observable<SpectrumUpdate>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final Observable<SpectrumUpdate> apply(Integer size) {
                int intValue = size.intValue();
                SpectrumProvider spectrumProvider = SpectrumProvider.this;
                Observable observableFiltered = spectrumProvider.filteredObservable;
                if (observableFiltered == null) {
                    Observable observableSpectrum = spectrumProvider.spectrumObservable;
                    if (observableSpectrum == null) {
                        // The shared sweep source is cached in spectrumObservable, so rebuilding
                        // after a window change reuses it instead of subscribing to sweepSubject
                        // again.
                        observableSpectrum = spectrumProvider.spectrumBuilder.sweepSubject.share();
                        spectrumProvider.spectrumObservable = observableSpectrum;
                        if (observableSpectrum == null) {
                            observableSpectrum = Observable.empty();
                            Intrinsics.e(observableSpectrum, "empty()");
                        }
                    }
                    // The mapped stream is cached too, so SpectrumMapper is set up only once
                    // across window changes.
                    observableFiltered = observableSpectrum.map(new SpectrumMapper<>(spectrumProvider));
                    spectrumProvider.filteredObservable = observableFiltered;
                    if (observableFiltered == null) {
                        observableFiltered = Observable.empty();
                        Intrinsics.e(observableFiltered, "empty()");
                    }
                }
                // The collector side effect runs on each spectrum before the window filter builds
                // its update. The filter therefore sees the history after the collector has run.
                return observableFiltered.doOnNext(new SpectrumCollector<>(SpectrumProvider.this)).map(new SpectrumWindowFilter<>(SpectrumProvider.this, intValue));
            }
        }).share();
        this.updateObservable = observablePublish;
        if (observablePublish != null) {
            return observablePublish;
        }
        Observable<SpectrumUpdate> observableEmpty = Observable.empty();
        Intrinsics.e(observableEmpty, "empty()");
        return observableEmpty;
    }

    public final Observable<ArrayList<ChannelStatistics>> getStatisticsObservable() {
        Observable<ArrayList<ChannelStatistics>> observable = this.statisticsObservable;
        if (observable != null) {
            return observable;
        }
        // Statistics are derived from the shared update stream, so they follow the same window and
        // the same subscription.
        Observable<ArrayList<ChannelStatistics>> observablePublish = getUpdateObservable().map(new Function<SpectrumUpdate, ArrayList<ChannelStatistics>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final ArrayList<ChannelStatistics> apply(SpectrumUpdate it) {
                Intrinsics.f(it, "it");
                BandHolder bandHolder = SpectrumProvider.this.completeSpectrumStatisticsBuilder;
                SpectrumModel accumulator = bandHolder.bandSource;
                Spectrum spectrumAdd = it.add;
                Intrinsics.f(spectrumAdd, "spec");
                // The new spectrum goes to the accumulator with true and each expired spectrum
                // with false. This keeps the accumulator in step with the window on every update.
                accumulator.update(spectrumAdd, true);
                Iterator<Spectrum> it2 = it.remove.iterator();
                while (it2.hasNext()) {
                    Spectrum next = it2.next();
                    SpectrumModel accumulator2 = bandHolder.bandSource;
                    Intrinsics.f(next, "spec");
                    accumulator2.update(next, false);
                }
                ArrayList listBuild24 = Channel.buildChannels24();
                // The channel set is made from buildChannels24 and from buildChannels5 passed
                // through filterOutTypes. It is then extended with buildChannels6 passed through
                // keepSelectedTypes, using t_2.L1.
                ArrayList listL1 = t_2.L1(Utils.filterOutTypes(Channel.buildChannels5()), listBuild24);
                ArrayList listL12 = t_2.L1(Utils.keepSelectedTypes(Channel.buildChannels6()), listL1);
                ArrayList<ChannelStatistics> arrayList = new ArrayList<>();
                SpectrumModel accumulator3 = bandHolder.bandSource;
                // Utilization of a channel is busy / (idle + busy), kept within [0, 1].
                HashMap mapUtilization = new HashMap();
                for (Channel channel : (ArrayList<Channel>) listL12) {
                    HashMap<Integer, Integer> channelIndex = accumulator3.channelIndex;
                    Intrinsics.e(channel, "ch");
                    // A channel with no index in the accumulator gets no utilization entry and
                    // ends up with 0.0 below.
                    Integer index = channelIndex.get(Utils.getItemHash(channel));
                    if (index != null) {
                        double busy = accumulator3.channelPositive[index.intValue()];
                        double busy2 = accumulator3.channelPositive[index.intValue()];
                        // For example, positive 3 and negative 1 give 3 / (1 + 3) = 0.75. If both
                        // are 0, d is NaN and becomes 0.0.
                        double d = busy / (accumulator3.channelNegative[index.intValue()] + busy2);
                        mapUtilization.put(channel, !Double.isInfinite(d) && !Double.isNaN(d) && d > 0.0 ? d : 0.0);
                        // This put overwrites the one above, adding the upper clamp. Any ratio
                        // above 1 is stored as 1.0, and NaN, infinite or non-positive ratios as
                        // 0.0.
                        mapUtilization.put(channel,
                                d > 1.0 ? Double.valueOf(1.0)
                                : !Double.isInfinite(d) && !Double.isNaN(d) && d > 0.0
                                ? Double.valueOf(d) : Double.valueOf(0.0));
                    }
                }
                for (Channel channel : (ArrayList<Channel>) listL12) {
                    Intrinsics.e(channel, "ch");
                    ChannelStatistics channelStatistics = new ChannelStatistics(channel, 0, 0, (byte) 0, 0.0, 126);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) mapUtilization.entrySet()) {
                        // Every utilization entry whose channel isSameChannel as this channel is
                        // gathered, so one channel can collect several values.
                        if (Utils.isSameChannel((Channel) entry.getKey(), channelStatistics.channel)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList utilizations = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        utilizations.add(Double.valueOf(((Number) entry.getValue()).doubleValue()));
                    }
                    Double dE1 = (Double) t_2.E1(utilizations);
                    // When t_2.E1 returns null, the channel's utilization is 0.0.
                    channelStatistics.utilizationLevel = dE1 != null ? dE1.doubleValue() : 0.0d;
                    arrayList.add(channelStatistics);
                }
                return arrayList;
            }
        }).share();
        // The statistics stream is cached, so later calls reuse it instead of mapping the update
        // stream again.
        this.statisticsObservable = observablePublish;
        if (observablePublish != null) {
            return observablePublish;
        }
        Observable<ArrayList<ChannelStatistics>> observableEmpty = Observable.empty();
        Intrinsics.e(observableEmpty, "empty()");
        return observableEmpty;
    }
}
