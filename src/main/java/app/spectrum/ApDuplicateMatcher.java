/*
 * Decides whether two device records describe the same access point, serving as the per-record
 * predicate in ApDeduplicator. Records that fail the macNumber, status and firmwareVersion checks
 * never match. Past that, records with fewer than three ieData items are matched on model and on
 * entries holding the same strings. Otherwise both records need at least two items, and they are
 * matched on attributes parsed from their information elements.
 */
package app.spectrum;

import app.apm2.DeviceInfo;
import wifi.ie.VendorIeParser;
import app.wifi.InformationElementParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApDuplicateMatcher extends we.p_2 implements ve.l_2 {
    public final InformationElementParser config;
    public final DeviceInfo candidate;

    public ApDuplicateMatcher(final InformationElementParser config, final DeviceInfo candidate) {
        super(1);
        this.config = config;
        this.candidate = candidate;
    }

    @Override
    public final Object invoke(final Object other) {
        final DeviceInfo other2 = (DeviceInfo) other;
        final InformationElementParser config = this.config;
        we.o_2.c(other2);
        final DeviceInfo candidate = this.candidate;
        we.o_2.c(candidate);
        config.getClass();
        boolean equals;
        if (we.o_2.a(other2.macNumber, candidate.macNumber) && we.o_2.a(other2.status, candidate.status) && we.o_2.a(other2.firmwareVersion, candidate.firmwareVersion)) {
            final VendorIeParser elementDecoder = config.elementDecoder;
            final List<Integer> channels = other2.ieData;
            elementDecoder.getClass();
            int size;
            if (channels == null) {
                // A null ieData counts as size -1, so it falls below every threshold: two null
                // lists go to the entries check, while a null list against five items fails the
                // two-item test.
                size = -1;
            } else {
                size = channels.size();
            }
            final VendorIeParser elementDecoder2 = config.elementDecoder;
            final List<Integer> channels2 = candidate.ieData;
            elementDecoder2.getClass();
            int size2;
            if (channels2 == null) {
                size2 = -1;
            } else {
                size2 = channels2.size();
            }
            // With few channels the model and entries decide; otherwise the parsed attributes do.
            if (size < 3 && size2 < 3) {
                if (we.o_2.a(other2.model, candidate.model) && we.o_2.a(other2.status, candidate.status) && we.o_2.a(other2.firmwareVersion, candidate.firmwareVersion)) {
                    final ArrayList<String> entries = other2.entries;
                    // Entries act as sets: two nulls match, a null against a list does not, and
                    // two lists match when each contains all of the other's strings, so [a, b]
                    // matches [b, a, a].
                    if (entries == null && candidate.entries == null) {
                        equals = true;
                    }
                    else {
                        if (entries == null) {
                            equals = false;
                        }
                        else {
                            final ArrayList<String> entries2 = candidate.entries;
                            if (entries2 != null && entries.containsAll(entries2)) {
                                final List<String> entries3 = candidate.entries;
                                we.o_2.c(entries3);
                                final ArrayList<String> entries4 = other2.entries;
                                we.o_2.c(entries4);
                                if (entries3.containsAll(entries4)) {
                                    equals = true;
                                }
                                else {
                                    equals = false;
                                }
                            }
                            else {
                                equals = false;
                            }
                        }
                    }
                }
                else {
                    equals = false;
                }
            }
            else {
                // This branch is reached when either side has three or more items; sizes 3 and 2
                // go on to attribute parsing, while sizes 3 and 1 give false.
                if (size >= 2 && size2 >= 2) {
                    if (other2.attributes == null) {
                        // The map is assigned before parsing, so a later call sees it non-null and
                        // skips parsing; this writes to the shared records themselves, and the
                        // attributes stay on them for later comparisons.
                        other2.attributes = new LinkedHashMap<String, Object>();
                        config.parseElements(other2);
                    }
                    if (candidate.attributes == null) {
                        candidate.attributes = new LinkedHashMap<String, Object>();
                        config.parseElements(candidate);
                    }
                    final Map<String, Object> attributes = other2.attributes;
                    we.o_2.c(attributes);
                    final Map<String, Object> attributes2 = candidate.attributes;
                    we.o_2.c(attributes2);
                    equals = we.o_2.a(attributes, attributes2);
                    return equals;
                }
                equals = false;
            }
        }
        else {
            equals = false;
        }
        return equals;
    }
}
