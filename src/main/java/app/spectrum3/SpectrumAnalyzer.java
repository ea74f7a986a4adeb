/*
 * Lets callers query an analyzer's interference detection flag, information and capabilities.
 */
package app.spectrum3;

public interface SpectrumAnalyzer {

    boolean hasInterferenceDetection();

    SpectrumAnalyzerInformation getInformation();

    SpectrumAnalyzerCapabilities getCapabilities();
}
