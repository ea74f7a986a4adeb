/*
 * Turns an HTML firmware release page into SidekickUpdateInfo. fetchLatestFirmware loads the page
 * with Jsoup, parseFirmwareList builds one Firmware per h2 heading that names a version, and
 * findLatestSupported picks the entry allowed by the caller's major versions and a protocol limit.
 * A malformed entry is dropped on its own, while any failure on the fetch path returns a
 * placeholder result instead of throwing.
 */
package firmware.update;

import app.telemetry.SemanticVersion;
import app.telemetry.SidekickUpdateInfo;

import me.t_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import we.Intrinsics;

public final class FirmwareListParser {

    /**
     * Captures the three dotted numbers after "Version ". For example, heading text "Version
     * 1.20.3" yields group 1 "1.20.3", and find() lets the match sit anywhere in the heading.
     */
    public static final Pattern versionPattern = Pattern.compile("Version (\\d{1,3}.\\d{1,3}.\\d{1,3})");

    /**
     * Release dates are read as day/month/year. Text in another layout throws ParseException,
     * which drops that entry.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static final class Fetcher {

        public static SidekickUpdateInfo fetchLatestFirmware(final String pUrl, List supportedFirmwareMajorVersions) {
            Intrinsics.checkNotNullParameter(pUrl, "url");
            Intrinsics.checkNotNullParameter(supportedFirmwareMajorVersions, "supportedFirmwareMajorVersions");
            try {
                final ArrayList<SidekickUpdateInfo.Firmware> allFirmwares = parseFirmwareList(Jsoup.connect(pUrl).get());
                if (allFirmwares.isEmpty()) throw new Exception("Firmwares Empty");
                // The entry picked here is reported as the latest version, next to the newest
                // supported entry, which may be an older one.
                final SidekickUpdateInfo.Firmware latest = (SidekickUpdateInfo.Firmware) t_2.D1(allFirmwares);
                final SidekickUpdateInfo.Firmware currentSupportedLatestFirmware = findLatestSupported(allFirmwares, supportedFirmwareMajorVersions);
                if (currentSupportedLatestFirmware == null) {
                    throw new Exception("Latest Support Version Error");
                } else {
                    return new SidekickUpdateInfo(latest, currentSupportedLatestFirmware);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new SidekickUpdateInfo(
                        new SidekickUpdateInfo.Firmware(new SemanticVersion(0 ,0, 0, 0), null, null, false, ""),
                        new SidekickUpdateInfo.Firmware(new SemanticVersion(0 ,0, 0, 0), null, null, false, "")
                );
            }
        }

        public static ArrayList<SidekickUpdateInfo.Firmware> parseFirmwareList(Document document) {
            final ArrayList<SidekickUpdateInfo.Firmware> allFirmwares = new ArrayList<>();
            // Each h2 is treated as one release. Its next four sibling elements must be, in order,
            // the date, protocol version, critical flag and download path.
            for (Element htmlElement : document.select("h2")) {
                try {
                    final Matcher matcher = versionPattern.matcher(htmlElement.text());
                    final Element dateElement = htmlElement.nextElementSibling();
                    // The siblings are walked as a chain, so one missing element leaves every
                    // later one null, and the checks below then reject the entry.
                    final Element protocolElement =  dateElement != null ? dateElement.nextElementSibling() : null;
                    final Element criticalElement = protocolElement != null ? protocolElement.nextElementSibling(): null;
                    final Element downloadElement = criticalElement != null ? criticalElement.nextElementSibling() : null;
                    if (matcher.find()) {
                        final String version = matcher.group(1);
                        if (version == null) throw new Exception("Version Parse Error");
                        final SemanticVersion parsedVersion = SemanticVersion.SemanticVersionParser.parse(version);
                        final String releaseDate = dateElement != null ? dateElement.text() : null;
                        if (releaseDate == null) throw new Exception("Release Date Parse Error");
                        final Date date = dateFormat.parse(releaseDate);
                        final String protocolVersion = protocolElement != null ? protocolElement.text() : null;
                        if (protocolVersion == null) throw new Exception("Protocol Version Parse Error");
                        // parseBoolean gives true only for the text "true" in any case; null or
                        // any other text means not critical.
                        final boolean isCritical = Boolean.parseBoolean(criticalElement != null ? criticalElement.text() : null);
                        final String downloadPath = downloadElement != null ? downloadElement.text() : null;
                        if (downloadPath == null) throw new Exception("Download Path Parse Error");
                        allFirmwares.add(new SidekickUpdateInfo.Firmware(parsedVersion, date, protocolVersion, isCritical, downloadPath));
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            return allFirmwares;
        }

        /**
         * Walks the list in page order and returns the first firmware whose major version is in
         * the supported list and whose protocol major is at most 2. For example, with supported
         * [3], entries 4.0.0 and then 3.1.0 with protocol 2.0.0 give 3.1.0. Returns null when no
         * entry qualifies, and throws if a matching entry has no protocol version.
         */
        public static SidekickUpdateInfo.Firmware findLatestSupported(ArrayList<SidekickUpdateInfo.Firmware> allFirmwares, List supportedFirmwareMajorVersions) throws Exception {
            Intrinsics.checkNotNullParameter(supportedFirmwareMajorVersions, "supportedFirmwareMajorVersions");
            for (final SidekickUpdateInfo.Firmware firmware : allFirmwares) {
                if (supportedFirmwareMajorVersions.contains(firmware.getVersion().major)) {
                    final String protocolVersion = firmware.getProtocolVersion();
                    if (protocolVersion == null) throw new Exception("Protocol Version Parse Error");
                    final SemanticVersion protocolVersionParsed = SemanticVersion.SemanticVersionParser.parse(protocolVersion);
                    if (protocolVersionParsed.major <= 2) return firmware;
                }
            }
            return null;
        }
    }
}
