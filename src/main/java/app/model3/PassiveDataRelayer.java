/*
 * Builds, for each requested state class, an Observable from the relayer's providers and attaches
 * a doOnNext step that posts each emission to the matching holder. The emission goes either into
 * that holder's StateStore intents subject or through DataModelDispatcher.dispatch, so subscribing
 * to the returned stream is what drives those updates. The roaming, channel and interference
 * branches build their pipeline only when the matching RoamingPipeline field is null and store it
 * there for later calls. Channel batches are merged into the static
 * ChannelDataModelHolder.channelCache. Two static flags, shared by all instances, limit
 * first-batch logging to one message each.
 */
package app.model3;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import app.store2.StateStore;

import app.transform.FunctionTransform;

import filters.DomainProvider;

import app.intent2.BatteryDataModelHolder;
import app.intent2.ScanStateIntentFactory;
import app.intent2.ChannelDataModelHolder;
import app.intent2.ChannelListIntentFactory;
import app.intent2.ApDetailIntent;
import app.intent2.ConnectivityIntentFactories;
import app.intent2.DataModelDispatcher;
import app.intent2.DeviceDataModelHolder;
import app.intent2.DeviceIntentFactory;
import app.intent2.ViewIntentDispatcher;
import app.intent2.IntentFactories;
import app.intent2.ApListIntent;
import app.intent2.InterferenceStoreHolder;
import app.intent2.SpectrumDataModelHolder;
import app.intent2.SpectrumIntentFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import app.dynamite.b_2;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import app.diagnostics.FileLogger;

import me.p_2;

import app.model.GroupedAccessPoints;
import app.model.GroupedRadios;

import network.Network2;

import app.spectrum.AccessPointProvider;
import app.spectrum.ApListAppender;
import app.spectrum.ApValuesMapper;
import app.spectrum.ChannelApMapper;
import app.spectrum.ChannelStatsUpdater;
import app.spectrum.ConnectivityFlagMapper;
import app.spectrum.EventPayloadMapper;
import app.spectrum.SpectrumMerger;
import app.spectrum.NetworkStateReplay;
import app.spectrum.RoamingDetector;
import app.spectrum.RoamingHistoryAppender;
import app.spectrum.RoamingPipeline;
import app.spectrum.UnknownSpectrumMapper;

import app.spectrum.data.ChannelStatistics;
import app.spectrum.data.SpectrumUpdate;

import app.state4.BatteryState;
import app.state4.ChannelState;
import app.state4.ConnectionState;
import app.state4.DeviceInfoState;
import app.state4.EmittingState;
import app.state4.GroupedAccessPointsState;
import app.state4.GroupedRadiosState;
import app.state4.InterferenceState;
import app.state4.RoamingState;
import app.state4.SpectrumState;

import app.stats.Stats;

import app.status.StatusBatteryObject;

import app.util.Utils;

import we.o_2;

import com.sellenia.ess.model.FrequencyBand;

/**
 * Passive data streaming class that keeps on listening to the provider sources and delivers provider
 * emissions to the respective intent factories.
 */
public final class PassiveDataRelayer {
  /**
   * Static and public, so it is shared by every relayer. It is set after the first non-empty radio
   * batch is logged and is never cleared in this class, so later batches are not logged.
   */
  public static boolean apsLogged;
  /**
   * Works the same way as apsLogged, for the log line about the first spectrum update.
   */
  public static boolean spectrumLogged;

  /**
   * Besides the access point, spectrum, device info and requirement profile providers, this
   * pipeline holds the cached streams roamingHistory, roamingCandidates and
   * trackedInterferenceShare that streamFor fills when they are null.
   */
  public final RoamingPipeline espDataProvider;
  public final NetworkStateReplay networkProvider;
  public final SidekickConnectivityProvider sidekickConnectivityProvider;
  public final DataModelDispatcher wifiDataIntentFactory;
  public final ChannelDataModelHolder channelDataIntentFactory;
  public final IntentFactories networkDataIntentFactory;
  public final SpectrumDataModelHolder spectrumDataIntentFactory;
  public final ConnectivityIntentFactories sidekickConnectivityDataIntentFactory;
  public final DeviceDataModelHolder deviceDataIntentFactory;
  public final BatteryDataModelHolder batteryDataIntentFactory;
  public final InterferenceStoreHolder interferenceEventDataIntentFactory;
  public final FileLogger appLogger;

  /**
   * Stores each dependency in a final field without checking it. hashCode calls hashCode on every
   * field, so a null argument makes hashCode throw NullPointerException.
   */
  public PassiveDataRelayer(
      RoamingPipeline espDataProvider, NetworkStateReplay networkProvider,
      SidekickConnectivityProvider sidekickConnectivityProvider,
      DataModelDispatcher wifiDataIntentFactory,
      ChannelDataModelHolder channelDataIntentFactory,
      IntentFactories networkDataIntentFactory,
      SpectrumDataModelHolder spectrumDataIntentFactory,
      ConnectivityIntentFactories sidekickConnectivityDataIntentFactory,
      DeviceDataModelHolder deviceDataIntentFactory,
      BatteryDataModelHolder batteryDataIntentFactory,
      InterferenceStoreHolder interferenceEventDataIntentFactory,
      FileLogger appLogger
  ) {
    this.espDataProvider = espDataProvider;
    this.networkProvider = networkProvider;
    this.sidekickConnectivityProvider = sidekickConnectivityProvider;
    this.wifiDataIntentFactory = wifiDataIntentFactory;
    this.channelDataIntentFactory = channelDataIntentFactory;
    this.networkDataIntentFactory = networkDataIntentFactory;
    this.spectrumDataIntentFactory = spectrumDataIntentFactory;
    this.sidekickConnectivityDataIntentFactory = sidekickConnectivityDataIntentFactory;
    this.deviceDataIntentFactory = deviceDataIntentFactory;
    this.batteryDataIntentFactory = batteryDataIntentFactory;
    this.interferenceEventDataIntentFactory = interferenceEventDataIntentFactory;
    this.appLogger = appLogger;
  }

  /**
   * Allows the client to attach a subscription to an observable that will provide the emissions for the
   * model that they want to know about.
   * @param emitType The state class whose emissions are requested
   * @return The requested observable that the subscription will attach to, or an empty one for an unknown type.
   */
  @SuppressWarnings("unchecked")
  public final <T> Observable<Object> streamFor(Class<T> emitType) {
    // A branch is chosen by comparing the fully qualified name of emitType with each state class
    // name through o_2.a. The first match wins, and only the exact class name is compared, not
    // subtypes.
    String className = emitType.getName();
    Observable stream;
    // Each branch assigns an identity function typed to its own element type. The final map
    // applies it, so values pass through unchanged while the raw Observable is returned as
    // Observable<Object>.
    io.reactivex.rxjava3.functions.Function wrapper;
    if (o_2.a(className, ConnectionState.class.getName())) {
      // Each connection state becomes one intent. A value other than Network2.DISCONNECTED becomes
      // an ApDetailIntent, and a disconnect becomes a ViewIntentDispatcher intent. Both cases are
      // logged with ssid and bssid first.
      stream = networkProvider.getConnectionStates()
          .doOnNext(it -> {
            StateStore bus = networkDataIntentFactory.networkStore;
            FunctionTransform event;
            if (!o_2.a(it, Network2.DISCONNECTED)) {
              networkDataIntentFactory.appLogger.log("NetworkDataIntentFactory",
                  "user connected to " + it.ssid + ' ' + it.bssid);
              event = Utils.newBlockWrapper(new ApDetailIntent(it));
            } else {
              networkDataIntentFactory.appLogger.log("NetworkDataIntentFactory",
                  "user lost connection " + it.ssid + ' ' + it.bssid);
              event = Utils.newBlockWrapper(new ViewIntentDispatcher(networkDataIntentFactory));
            }
            // The store learns of the change only through this onNext. The subscriber still
            // receives the same Network2 value.
            bus.intents.onNext(event);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<Network2, Network2>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, EmittingState.class.getName())) {
      // combineLatest emits only after all three sources have emitted at least once, and then on
      // every later change from any of them. StateCombiner reorders the values into a Triple of
      // replay state, radios and connection state.
      stream = Observable.combineLatest(
              networkProvider.getConnectionStates(),
              networkProvider.getReplayStates(),
              espDataProvider.accessPointProvider.getCompleteRadioInfoObservable(),
              new StateCombiner())
          .doOnNext(it -> {
            // Each branch passes its own code to dispatch: 1 for radios, 2 for grouped access
            // points, 3 for roaming history and 4 for this combined Triple.
            wifiDataIntentFactory.dispatch(4, it);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<Triple, Triple>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, GroupedRadiosState.class.getName())) {
      stream = espDataProvider.accessPointProvider.getCompleteRadioInfoObservable()
          .doOnNext(it -> {
            // Dispatch comes before the logging step, so every batch is dispatched whether or not
            // it gets logged.
            wifiDataIntentFactory.dispatch(1, it);
          })
          .doOnNext(it -> {
            // Only a batch with a non-empty myRadios list sets the flag. If the first batch is
            // empty, the next non-empty one is still logged.
            if (!apsLogged && !it.myRadios.isEmpty()) {
              appLogger.log("PassiveDataRelayer",
                  "APs (selected: " + it.selectedRadio.primaryApmBssid +
                      " myRadios: " + it.myRadios.size() +
                      " otherRadios: " + it.otherRadios.size() +
                  ") were sent to view factory");
              apsLogged = true;
            }
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<GroupedRadios, GroupedRadios>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, GroupedAccessPointsState.class.getName())) {
      stream = espDataProvider.observeGroupedAccessPoints()
          .doOnNext(it -> {
            wifiDataIntentFactory.dispatch(2, it);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<GroupedAccessPoints, GroupedAccessPoints>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, RoamingState.class.getName())) {
      // The history chain is built only while pipeline.roamingHistory is null. After that, later
      // RoamingState requests read the stored field.
      RoamingPipeline pipeline = espDataProvider;
      Observable historyStream = pipeline.roamingHistory;
      if (historyStream == null) {
        // The chain pairs grouped access points with connection states and keeps pairs passing
        // ConnectedPairFilter. Each pair is flat-mapped through ConnectivityFlagMapper and scanned
        // with ApListAppender from an empty list, then filtered by IS_NOT_EMPTY. The result is
        // flat-mapped through RoamingDetector and scanned with RoamingHistoryAppender into a
        // history list. Because scan with a seed emits the seed first, a new subscription first
        // receives the empty ArrayList seed.
        historyStream = Observables.INSTANCE.combineLatest(
                pipeline.observeGroupedAccessPoints(),
                pipeline.networkProvider.getConnectionStates()
            )
            .filter(ConnectedPairFilter.INSTANCE)
            .flatMap(ConnectivityFlagMapper.instance)
            .scan(CollectionsKt.emptyList(), ApListAppender.instance)
            .filter(DomainProvider.IS_NOT_EMPTY)
            .flatMap(RoamingDetector.instance)
            .scan(new ArrayList<>(), RoamingHistoryAppender.instance);
        // The field is assigned before share() is applied. It therefore holds the chain without
        // share(), and later calls reuse that chain.
        pipeline.roamingHistory = historyStream;
        if (historyStream != null)
          historyStream = historyStream.share();
        if (historyStream == null)
          historyStream = Observable.empty();
      }
      // Each history list is dispatched with code 3 before it reaches the subscriber.
      stream = historyStream
          .doOnNext(it -> {
            wifiDataIntentFactory.dispatch(3, it);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<ArrayList<?>, ArrayList<?>>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, ChannelState.class.getName())) {
      // Channel statistics are built only while pipeline.roamingCandidates is null. The stored
      // stream includes share(), so subscribers that overlap reuse one upstream subscription.
      RoamingPipeline pipeline = espDataProvider;
      Observable candidateStream = pipeline.roamingCandidates;
      if (candidateStream == null) {
        Observable<ArrayList<ChannelStatistics>> spectrumStatObserver =
            pipeline.spectrumProvider.getStatisticsObservable();
        AccessPointProvider accessPointProvider = pipeline.accessPointProvider;
        // ChannelApMapper is built with the provider and maps every radio info emission before it
        // is combined.
        Observable accessPointObserver = accessPointProvider.getCompleteRadioInfoObservable()
            .map(new ChannelApMapper<>(accessPointProvider));
        // The radio and statistics streams are both moved onto pipeline.executor before combining.
        // combineLatest waits for a first value from all three inputs, including the grading
        // manager, and then ChannelStatsUpdater produces each list of ChannelStatistics.
        candidateStream = Observable.combineLatest(
                accessPointObserver
                    .observeOn(Schedulers.from(pipeline.executor)),
                spectrumStatObserver
                    .observeOn(Schedulers.from(pipeline.executor)),
                pipeline.requirementProfileProvider.observeGradingManager(),
                new ChannelStatsUpdater(pipeline)
            ).share();
        pipeline.roamingCandidates = candidateStream;
        if (candidateStream == null)
          candidateStream = Observable.empty();
      }
      stream = ((Observable<ArrayList<ChannelStatistics>>) candidateStream)
          .doOnNext(it -> {
            StateStore bus = channelDataIntentFactory.channelDataModelStore;
            // If the cache is empty, the batch replaces the cache; otherwise the batch updates it
            // in place. An empty first batch leaves the cache empty, so the next batch replaces it
            // again.
            if (!ChannelDataModelHolder.channelCache.isEmpty()) {
              // Only channels whose noise differs from the per-band default value carry a new measurement
              ArrayList<ChannelStatistics> measured = new ArrayList<>();
              for (ChannelStatistics statistics : it) {
                FrequencyBand band = statistics.channel.band;
                int ordinal = band.ordinal();
                // The comparison value depends on the band ordinal: ordinal 0 uses -90, ordinals 1
                // and 2 use -95, and any other ordinal uses -101. For example, on ordinal 1 a
                // noiseLevel of -95 is skipped and -80 is kept.
                if (statistics.noiseLevel != (ordinal != 0 ? ordinal != 1 && ordinal != 2 ? -101 : -95 : -90)) {
                  measured.add(statistics);
                }
              }
              // The capacity only sizes the map and never drops below 16. It has no effect on the
              // map's contents.
              int capacity = b_2.g0(p_2.w1(measured));
              LinkedHashMap<Integer, ChannelStatistics> measuredByChannel =
                  new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
              for (ChannelStatistics statistics : measured) {
                // Keys are Utils.getItemHash of the channel. If two statistics share a key, the
                // later one overwrites the earlier.
                measuredByChannel.put(Utils.getItemHash(statistics.channel), statistics);
              }
              // Only the noise level is taken from measured entries, and only for channels already
              // cached. Measured channels missing from the cache are ignored, so this path never
              // adds keys to the cache.
              for (Map.Entry<Integer, ChannelStatistics> entry : measuredByChannel.entrySet()) {
                ChannelStatistics stored = ChannelDataModelHolder.channelCache.get(entry.getKey());
                if (stored == null) {
                  continue;
                }
                stored.noiseLevel = entry.getValue().noiseLevel;
              }
              // Radios, their counts and utilization figures are copied for every stored channel,
              // whether or not its noise was measured.
              for (Map.Entry<Integer, ChannelStatistics> entry : ChannelDataModelHolder.channelCache.entrySet()) {
                ChannelStatistics latest = null;
                // This is a linear search for each cached channel, so the cost grows with cache
                // size times batch size. The first statistic whose key matches is used.
                for (ChannelStatistics statistics : it) {
                  if (Utils.getItemHash(statistics.channel) == entry.getKey().intValue()) {
                    latest = statistics;
                    break;
                  }
                }
                // A cached channel missing from the current batch throws inside doOnNext. That
                // terminates the stream with NoSuchElementException for its subscribers, and
                // because of share() it reaches all of them.
                if (latest == null) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                ChannelStatistics stored = ChannelDataModelHolder.channelCache.get(entry.getKey());
                if (stored != null) {
                  stored.radios = latest.radios;
                  stored.radioCount = latest.radioCount;
                  stored.ssidCount = latest.ssidCount;
                  stored.utilizationLevel = latest.utilizationLevel;
                  stored.wifiUtilization = latest.wifiUtilization;
                  stored.nonWifiUtilization = latest.nonWifiUtilization;
                  stored.interferers = latest.interferers;
                }
              }
            } else {
              int capacity = b_2.g0(p_2.w1(it));
              LinkedHashMap<Integer, ChannelStatistics> byChannel =
                  new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
              for (ChannelStatistics statistics : it) {
                byChannel.put(Utils.getItemHash(statistics.channel), statistics);
              }
              // The new map holds the batch's own ChannelStatistics objects. Later in-place
              // updates therefore write into those same objects.
              ChannelDataModelHolder.channelCache = byChannel;
            }
            // The posted intent is a shared instance with no batch attached; the batch itself
            // reaches only ChannelDataModelHolder.channelCache.
            FunctionTransform event = Utils.newBlockWrapper(ChannelListIntentFactory.INSTANCE);
            // The intent is posted after every batch, whether the cache was replaced or updated.
            bus.intents.onNext(event);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<ArrayList<ChannelStatistics>, ArrayList<ChannelStatistics>>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, SpectrumState.class.getName())) {
      stream = espDataProvider.spectrumProvider.getUpdateObservable()
          .doOnNext(it -> {
            StateStore bus = spectrumDataIntentFactory.spectrumDataModelStore;
            // Each SpectrumUpdate is wrapped in its own SpectrumIntentFactory. It is posted before
            // the logging step runs.
            FunctionTransform event = Utils.newBlockWrapper(new SpectrumIntentFactory(it));
            bus.intents.onNext(event);
          })
          .doOnNext(it -> {
            // Only the first update after the flag is cleared is logged, with the total size of
            // its added spectrum parts.
            if (!spectrumLogged) {
              appLogger.log("PassiveDataRelayer",
                  "First Batch of SpectrumPartUpdate (size: " +
                      it.add.spectrumParts.getTotalSize() +
                  " ) were sent to view factory");
              spectrumLogged = true;
            }
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<SpectrumUpdate, SpectrumUpdate>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, DeviceInfoState.class.getName())) {
      stream = espDataProvider.sidekickDeviceInfoProvider.getDeviceInfoObserver()
          .doOnNext(it -> {
            StateStore bus = deviceDataIntentFactory.deviceDataModelStore;
            // Device info values, typed as Stats, are wrapped in DeviceIntentFactory and posted to
            // deviceDataModelStore.
            FunctionTransform event = Utils.newBlockWrapper(new DeviceIntentFactory(it));
            bus.intents.onNext(event);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<Stats, Stats>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, BatteryState.class.getName())) {
      stream = espDataProvider.sidekickDeviceInfoProvider.getBatteryObserver()
          .doOnNext(it -> {
            StateStore bus = batteryDataIntentFactory.batteryDataModelStore;
            // Battery values are wrapped in ScanStateIntentFactory and posted to
            // batteryDataModelStore.
            FunctionTransform event = Utils.newBlockWrapper(new ScanStateIntentFactory(it));
            bus.intents.onNext(event);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<StatusBatteryObject, StatusBatteryObject>) it -> {
        return it;
      };
    }
    else if (o_2.a(className, InterferenceState.class.getName())) {
      RoamingPipeline pipeline = espDataProvider;
      Observable trackedInterferenceShare = pipeline.trackedInterferenceShare;
      // The interference subject is subscribed on the io scheduler, and each event is paired with
      // the latest radio info by SpectrumMerger. Because withLatestFrom drops events that arrive
      // before any radio info, early interference events are lost. The shared result is stored on
      // the pipeline.
      if (trackedInterferenceShare == null) {
        trackedInterferenceShare = pipeline.spectrumProvider.spectrumBuilder.interferenceSubject
            .subscribeOn(Schedulers.io())
            .withLatestFrom(pipeline.accessPointProvider.getCompleteRadioInfoObservable(),
                new SpectrumMerger<>(pipeline))
            .share();
        pipeline.trackedInterferenceShare = trackedInterferenceShare;
        if (trackedInterferenceShare == null)
          trackedInterferenceShare = Observable.empty();
      }
      // EventPayloadMapper is applied per request, on top of the cached shared stream.
      Observable trackedInterferenceEvents =
          trackedInterferenceShare
              .map(EventPayloadMapper.instance);
      // Ticks every 60 seconds on the io scheduler, with the first tick 60 seconds after
      // subscription. Each tick is mapped by UnknownSpectrumMapper, so the merged stream emits
      // even when no interference events arrive.
      Observable emptyScanEvent = Observable
          .interval(60, TimeUnit.SECONDS, Schedulers.io())
          .map(UnknownSpectrumMapper.INSTANCE);
      // Values from the three sources are interleaved as they arrive. ApValuesMapper turns each
      // one into the list that is posted as an ApListIntent.
      stream = Observable.merge(
              trackedInterferenceEvents,
              pipeline.bandChanges,
              emptyScanEvent
          )
          .map(new ApValuesMapper<>(pipeline))
          .doOnNext(it -> {
            StateStore bus = interferenceEventDataIntentFactory.interferenceStore;
            FunctionTransform event = Utils.newBlockWrapper(new ApListIntent((ArrayList) it));
            bus.intents.onNext(event);
          });
      wrapper = (io.reactivex.rxjava3.functions.Function<ArrayList<?>, ArrayList<?>>) it -> {
        return it;
      };
    }
    else {
      // An unknown type gets a stream that completes at once, with no side effects and no identity
      // map.
      return Observable.empty();
    }
    // The doOnNext steps run only while something is subscribed to the returned stream, so no
    // store is updated until then.
    return stream.map(wrapper);
  }

  /**
   * Compares all twelve fields pairwise through o_2.a in declaration order and returns false at
   * the first mismatch.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PassiveDataRelayer)) return false;

    PassiveDataRelayer that = (PassiveDataRelayer) other;

    if (!o_2.a(espDataProvider, that.espDataProvider)) return false;
    if (!o_2.a(networkProvider, that.networkProvider)) return false;
    if (!o_2.a(sidekickConnectivityProvider, that.sidekickConnectivityProvider)) return false;
    if (!o_2.a(wifiDataIntentFactory, that.wifiDataIntentFactory)) return false;
    if (!o_2.a(channelDataIntentFactory, that.channelDataIntentFactory)) return false;
    if (!o_2.a(networkDataIntentFactory, that.networkDataIntentFactory)) return false;
    if (!o_2.a(spectrumDataIntentFactory, that.spectrumDataIntentFactory)) return false;
    if (!o_2.a(sidekickConnectivityDataIntentFactory, that.sidekickConnectivityDataIntentFactory))
      return false;
    if (!o_2.a(deviceDataIntentFactory, that.deviceDataIntentFactory)) return false;
    if (!o_2.a(batteryDataIntentFactory, that.batteryDataIntentFactory)) return false;
    if (!o_2.a(interferenceEventDataIntentFactory, that.interferenceEventDataIntentFactory))
      return false;
    return o_2.a(appLogger, that.appLogger);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, multiplying the running result by 31 each
    // time. With two fields hashing to 2 and 3, the result would be 31 * 2 + 3 = 65.
    int result = espDataProvider.hashCode();
    result = 31 * result + networkProvider.hashCode();
    result = 31 * result + sidekickConnectivityProvider.hashCode();
    result = 31 * result + wifiDataIntentFactory.hashCode();
    result = 31 * result + channelDataIntentFactory.hashCode();
    result = 31 * result + networkDataIntentFactory.hashCode();
    result = 31 * result + spectrumDataIntentFactory.hashCode();
    result = 31 * result + sidekickConnectivityDataIntentFactory.hashCode();
    result = 31 * result + deviceDataIntentFactory.hashCode();
    result = 31 * result + batteryDataIntentFactory.hashCode();
    result = 31 * result + interferenceEventDataIntentFactory.hashCode();
    result = 31 * result + appLogger.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Lists every field by name in declaration order.
    return "PassiveDataRelayer(" +
        "espDataProvider=" + espDataProvider +
        ", networkProvider=" + networkProvider +
        ", sidekickConnectivityProvider=" + sidekickConnectivityProvider +
        ", wifiDataIntentFactory=" + wifiDataIntentFactory +
        ", channelDataIntentFactory=" + channelDataIntentFactory +
        ", networkDataIntentFactory=" + networkDataIntentFactory +
        ", spectrumDataIntentFactory=" + spectrumDataIntentFactory +
        ", sidekickConnectivityDataIntentFactory=" + sidekickConnectivityDataIntentFactory +
        ", deviceDataIntentFactory=" + deviceDataIntentFactory +
        ", batteryDataIntentFactory=" + batteryDataIntentFactory +
        ", interferenceEventDataIntentFactory=" + interferenceEventDataIntentFactory +
        ", appLogger=" + appLogger +
        ')';
  }
}
