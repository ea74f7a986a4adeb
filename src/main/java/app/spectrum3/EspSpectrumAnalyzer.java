package app.spectrum3;

import com.sellenia.ess.model.FrequencyBand;
import app.ctrl.CtrlInfoSpecAnInfoRespObject;
import app.ctrl.CtrlInfoSupportedFrequencyRange;
import units.Bound;
import units.Frequency;
import units.FrequencyRange;
import units.Unbounded;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.OptionalInt;
import me.t_2;
import scan.ScanDeviceInformation;

/**
 * Built from a spec-analyzer info response. The required fields are read with Optional.get(), so
 * an absent one throws NoSuchElementException.
 */
public final class EspSpectrumAnalyzer implements SpectrumAnalyzer {
    
    /**
     * Identifier of the spectrum analyzer as reported by the device.
     */
    public final int analyzerId;
    
    /**
     * The capabilities of this spectrum analyzer.
     */
    public SpectrumAnalyzerCapabilities capabilities;
    
    /**
     * Information about the specific spectrum analyzer, e.g. model name, vendor, firmware and serial.
     */
    public SpectrumAnalyzerInformation information;
    
    /**
     * Information about the scan device this analyzer belongs to.
     */
    public ScanDeviceInformation scanDevice;
    
    /**
     * True when the response reports an IQ stream period minimum or maximum.
     */
    public boolean hasInterferenceDetection;
    
    
    /**
     * The constructor always sets this to false.
     */
    public boolean hasDelaySupport;
    
    /**
     * Configuration of this spectrum analyzer.
     */
    public SpectrumAnalyzerConfiguration configuration;
    
    
    public EspSpectrumAnalyzer(CtrlInfoSpecAnInfoRespObject specAnInfoResp, ScanDeviceInformation scanDeviceInformation) {
        int analyzerId = ((Number) specAnInfoResp.getSpecAnId().get()).intValue();
        // Frequency ranges keyed by their range group
        HashMap<Integer, ArrayList<FrequencyRange>> intervalsByGroup = new HashMap<>();
        // Min and max resolution bounds
        Bound minResolutionBound = Unbounded.INSTANCE;
        Bound maxResolutionBound = Unbounded.INSTANCE;
        
        boolean isDelayTimeIntervalSupported = false;
        // An empty range array yields no groups, leaves both resolution bounds Unbounded and gives
        // empty sweep resolutions.
        for (CtrlInfoSupportedFrequencyRange range : (CtrlInfoSupportedFrequencyRange[]) specAnInfoResp.getSupFreqRanges().get()) {
            
            int groupId = ((Number) range.getRangeGroup().get()).intValue();
            // Retrieve the ranges of this group
            ArrayList<FrequencyRange> bandRanges = intervalsByGroup.get(groupId);
            if (bandRanges == null) {
                bandRanges = new ArrayList<>();
                intervalsByGroup.put(groupId, bandRanges);
            }
            Frequency freqLow = new Frequency(((Number) range.getFreqLow().get()).longValue());
            Frequency freqHigh = new Frequency(((Number) range.getFreqHi().get()).longValue());
            FrequencyRange frequencyRange = new FrequencyRange(freqLow, freqHigh);
            // Update ranges
            bandRanges.add(frequencyRange);
            
            // Extract resolution and trim to the lowest
            if (range.getResolutionBwMin().isPresent()) {
                Frequency minRangeRes = new Frequency(((Number) range.getResolutionBwMin().get()).longValue());
                // The first present value replaces Unbounded. After that the smallest wins, e.g.
                // 5000 then 2000 keeps 2000.
                minResolutionBound = (minResolutionBound instanceof Unbounded || minResolutionBound.isGreaterThan(minRangeRes)) ? minRangeRes : minResolutionBound;
            }
            
            // Extract the maximum resolution
            if (range.getResolutionBwMax().isPresent()) {
                Frequency maxRangeRes = new Frequency(((Number) range.getResolutionBwMax().get()).longValue());
                maxResolutionBound = (maxResolutionBound instanceof Unbounded || !maxResolutionBound.isGreaterThan(maxRangeRes)) ? maxRangeRes : maxResolutionBound;
            }
            // At least one range must report both a listen-time minimum and a maximum.
            isDelayTimeIntervalSupported |= range.getListenTimeMin().isPresent() && range.getListenTimeMax().isPresent();
        }
        
        
        // Build the frequency interval groups
        HashSet<SpectrumAnalyzerFrequencyIntervalGroup> groups = new HashSet<>();
        // One group per distinct range-group id. Ranges sharing an id end up in the same group.
        for (Integer groupId : t_2.Y1(intervalsByGroup.keySet())) {
            // Parse the intervals
            HashSet<FrequencyIntervalLimit> intervals = new HashSet<>();
            
            // Iterate the supported ranges
            ArrayList<FrequencyRange> rangesList = intervalsByGroup.get(groupId);
            if (rangesList != null) {
                for (FrequencyRange range : rangesList) {
                    // Intervals carry no limit of their own. The cap of 64 sits on the group.
                    // Being a set, equal ranges are kept once.
                    intervals.add(new FrequencyIntervalLimit(range, Optional.empty()));
                }
            }
            
            // At most 64 intervals per group
            groups.add(new SpectrumAnalyzerFrequencyIntervalGroup(groupId, intervals, Optional.of(64)));
        }
        
        // Resolutions are reported divided by 1000, each only when its bound is known
        boolean hasMinResolution = !(minResolutionBound instanceof Unbounded);
        // The int cast truncates, e.g. 12500 becomes 12 and 999 becomes 0.
        OptionalInt minSweepResolution = hasMinResolution ? OptionalInt.of((int) (minResolutionBound.value / 1000.0)) : OptionalInt.empty();
        
        OptionalInt maxSweepResolution = !(maxResolutionBound instanceof Unbounded) ? OptionalInt.of((int) (maxResolutionBound.value / 1000.0)) : OptionalInt.empty();
        
        // Determine capabilities for the spectrum analyzer
        SpectrumAnalyzerCapabilities capabilities = new SpectrumAnalyzerCapabilities(groups,minSweepResolution,maxSweepResolution,
                isDelayTimeIntervalSupported);
        
        // Extract the analyzer information
        String model = (String) specAnInfoResp.getModel().get();
        String vendorName = (String) specAnInfoResp.getVendor().get();
        String modelFirmware = (String) specAnInfoResp.getFirmware().get();
        String modelSerial = (String) specAnInfoResp.getSerial().get();
        
        // Optional.of throws NullPointerException when scanDeviceInformation is null.
        Optional<ScanDeviceInformation> scanDevice = Optional.of(scanDeviceInformation);
        SpectrumAnalyzerInformation information = new SpectrumAnalyzerInformation(model, vendorName,
                modelFirmware, modelSerial, scanDevice);
        
        // Interference detection is available when an IQ stream period is reported
        boolean bIqStreamSupported = specAnInfoResp.getIqStreamPeriodMin().isPresent() || specAnInfoResp.getIqStreamPeriodMax().isPresent();
        // Starts with the defaults: active, not a survey, automatic, all other settings null.
        SpectrumAnalyzerConfiguration configuration = new SpectrumAnalyzerConfiguration();
        
        this.analyzerId = analyzerId;
        this.capabilities = capabilities;
        this.information = information;
        this.scanDevice = scanDeviceInformation;
        this.hasInterferenceDetection = bIqStreamSupported;
        this.hasDelaySupport = false;
        this.configuration = configuration;
    }
    
    @Override
    public boolean hasInterferenceDetection() {
        return hasInterferenceDetection;
    }
    
    /**
     * @return information about this spectrum analyzer
     */
    @Override
    public SpectrumAnalyzerInformation getInformation() {
        return information;
    }
    
    /**
     * @return information about the capabilities of this spectrum analyzer
     */
    @Override
    public SpectrumAnalyzerCapabilities getCapabilities() {
        return capabilities;
    }
    
    /**
     * Identifies whether the 6GHz band is supported by this analyzer.
     */
    public boolean hasSixGhzInterference() {
        // Determine the generated range for SIX ghz spectrum
        FrequencyRange referenceRange = new FrequencyRange(FrequencyBand.SIX.getLow(), FrequencyBand.SIX.getHigh());
        // Determine whether at least one of the supported frequency ranges is overlapping this range
        for (SpectrumAnalyzerFrequencyIntervalGroup limit : capabilities.supportedFrequencyGroups) {
            for (FrequencyIntervalLimit frequencyIntervalLimit : limit.frequencyIntervals) {
                // A null intersection counts as no overlap. One overlapping interval in any group
                // is enough.
                if (frequencyIntervalLimit.frequencyInterval.intersect(referenceRange) != null)
                    return true;
            }
        }
        return false;
    }
    
    
    @Override
    public String toString() {
        return "EspSpectrumAnalyzer(" +
                "endpoint=" + null + ", " +
                "id=" + analyzerId + ", " +
                "capabilities=" + capabilities + ", " +
                "information=" + information + ", " +
                "scanDeviceInformation=" + scanDevice + ", " +
                "hasInterferenceDetection=" + hasInterferenceDetection + ", " +
                "hasDelaySupport=" + hasDelaySupport + ", " +
                "configuration=" + configuration + ")";
    }
}
