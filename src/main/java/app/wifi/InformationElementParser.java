/*
 * Walks the flat list of information element values stored on a DeviceInfo and copies selected
 * elements into its attributes map under string keys such as "48", "61" or "221-wpa-1". Each
 * element is read at offset as a code and a length followed by its body. Most codes store a slice
 * of the body or a value decoded by VendorIeParser, and some mask or trim the body first. Code 221
 * is routed by the OUI in its body, with VendorNameResolver naming vendors not matched directly.
 * The pass runs once, front to back: a later element with the same key replaces the earlier value,
 * and a truncated element ends the pass with keys already written kept.
 */
package app.wifi;

import app.apm2.DeviceInfo;

import app.dynamite.AppDatabases;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import vendor.VendorNameResolver;

import wifi.ie.VendorIeParser;

public final class InformationElementParser {

    public final VendorIeParser elementDecoder;
    public final VendorNameResolver ouiLookup;

    /**
     * Takes the resolver and decoder already loaded in AppDatabases. checkNotNull throws
     * NullPointerException if either is still unset, so this class can be built only after they
     * are loaded.
     */
    public InformationElementParser() {
        VendorNameResolver vendorNameResolver = AppDatabases.vendorNameResolver;
        Intrinsics.checkNotNull(vendorNameResolver);
        this.ouiLookup = vendorNameResolver;
        VendorIeParser vendorIeParser = AppDatabases.vendorIeParser;
        Intrinsics.checkNotNull(vendorIeParser);
        this.elementDecoder = vendorIeParser;
    }

    /**
     * Writes into deviceInfo.attributes in place. ieData and attributes must both be non-null, or
     * checkNotNull throws. Keys for codes not seen are left as they were.
     */
    public final void parseElements(final DeviceInfo deviceInfo) {
        List<Integer> ieChannels = deviceInfo.ieData;
        Intrinsics.checkNotNull(ieChannels);
        Map<String, Object> metadata = deviceInfo.attributes;
        Intrinsics.checkNotNull(metadata);

        // Each element is an ID, a length and that many body values.
        VendorIeParser parser = this.elementDecoder;
        parser.getClass();
        // Fewer than two values cannot hold a code and a length, so nothing is parsed.
        if (ieChannels.size() < 2) {
            return;
        }
        // offset always points at an element's code value and moves by length + 2 per element.
        int offset = 0;
        while (true) {
            // The header needs two values from offset; once fewer remain, the pass ends.
            if (offset <= ieChannels.size() - 2) {
                int code = ((Number) ieChannels.get(offset)).intValue();
                int sizeOfItem = ((Number) ieChannels.get(offset + 1)).intValue();

                // Stop when the element body runs past the end of the list.
                if (sizeOfItem < 0 || ieChannels.size() - (offset + 2) < sizeOfItem) {
                    // Returning here skips every later element too, while keys already written
                    // stay in the map.
                    return;
                }

                // Slices taken with subList are views backed by ieData, not copies.
                if (code == 0) {
                    parser = this.elementDecoder;
                    parser.getClass();
                    metadata.put("0", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));

                } else if (code == 1) {
                    parser = this.elementDecoder;
                    parser.getClass();
                    metadata.put("1", VendorIeParser.readValueSet(offset, sizeOfItem, ieChannels));

                } else if (code != 3) {

                    if (code == 45) {
                        // Keep body values 0-1 and 4-19.
                        ArrayList parts = new ArrayList();
                        // u is the body start plus four, and v closes a 16-value window, so 2 + 16
                        // = 18 values are kept. Example: offset 10 puts the body at 12, keeps
                        // positions 12-13 and 16-31, and needs at least 32 values in the list.
                        int u = (offset + 2) + 4;
                        int v = u + 16;
                        // A list too short for the window ends the whole pass instead of skipping
                        // just this element.
                        if (ieChannels.size() < v) {
                            return;
                        }
                        parts.addAll(ieChannels.subList(offset + 2, offset + 2 + 2));
                        parts.addAll(ieChannels.subList(u, v));
                        metadata.put("45", parts);

                    } else if (code == 48) {
                        parser = this.elementDecoder;
                        parser.getClass();
                        metadata.put("48", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));

                    } else if (code == 50) {
                        parser = this.elementDecoder;
                        parser.getClass();
                        metadata.put("50", VendorIeParser.readValueSet(offset, sizeOfItem, ieChannels));

                    } else if (code != 61) {

                        if (code == 133) {
                            parser = this.elementDecoder;
                            parser.getClass();
                            metadata.put("133-name", VendorIeParser.readTextField(offset, sizeOfItem, ieChannels));

                        } else if (code == 191) {
                            // Only 12-value bodies are kept, with some values masked and others dropped.
                            parser = this.elementDecoder;
                            parser.getClass();
                            List explicitTuple = null;
                            // Any other length stores null under "191", so the key is still
                            // present.
                            if (sizeOfItem == 12) {
                                ArrayList parts = new ArrayList();
                                if ((sizeOfItem - 1) >= 0) {
                                    int index = 0;
                                    while (true) {
                                        Object value;
                                        // index walks body positions 0 to 11. The result has eight
                                        // values: positions 0 to 3 masked, 4, 5, 8 and 9
                                        // unchanged, and 6, 7, 10 and 11 left out.
                                        int position = offset + 2 + index;
                                        if (index != 0) {
                                            if (index != 1) {
                                                if (index != 2) {
                                                    if (index != 3) {

                                                        if (index == 4 || index == 5 || index == 8 || index == 9) {
                                                            value = ieChannels.get(position);
                                                            parts.add(value);
                                                        }
                                                    } else {
                                                        // Mask 192 keeps only the top two bits of a byte
                                                        // value, so 200 becomes 192.
                                                        value = ((Number) ieChannels.get(position)).intValue() & 192;
                                                        parts.add(value);
                                                    }
                                                } else {
                                                    // Only the lowest bit survives, leaving 0 or 1.
                                                    value = ((Number) ieChannels.get(position)).intValue() & 1;
                                                    parts.add(value);
                                                }
                                            } else {
                                                value = ((Number) ieChannels.get(position)).intValue() & 0;
                                                parts.add(value);
                                            }
                                        } else {
                                            // Mask 54 keeps bits 1, 2, 4 and 5; for example, 255
                                            // becomes 54 and 7 becomes 6.
                                            value = ((Number) ieChannels.get(position)).intValue() & 54;
                                            parts.add(value);
                                        }

                                        if (index == (sizeOfItem - 1)) break;
                                        index++;
                                    }
                                }
                                explicitTuple = parts;
                            }
                            metadata.put("191", explicitTuple);

                        } else if (code == 192) {
                            parser = this.elementDecoder;
                            parser.getClass();
                            metadata.put("192", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));

                        } else if (code == 221 && sizeOfItem >= 3) {
                            // The first three body values form the OUI.
                            long networkIdentifier = ((Number) ieChannels.get(offset + 2)).intValue() << 16;
                            networkIdentifier += ((Number) ieChannels.get(offset + 3)).intValue() << 8;
                            networkIdentifier += ((Number) ieChannels.get(offset + 4)).longValue();

                            // Body values 0, 80 and 242 give 0 * 65536 + 80 * 256 + 242 = 20722,
                            // the value matched here.
                            if (networkIdentifier == 20722L) {
                                // OUI 0x0050F2 with type 1.
                                if (ieChannels.size() > (offset + 5) && ((Number) ieChannels.get(offset + 5)).intValue() == 1) {
                                    parser = this.elementDecoder;
                                    parser.getClass();
                                    // The stored slice starts at the OUI, so it includes the three
                                    // OUI values and the type value.
                                    metadata.put("221-wpa-1", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));
                                }
                            } else if (networkIdentifier == 3302L) {
                                // OUI 0x000CE6.
                                parser = this.elementDecoder;
                                parser.getClass();
                                metadata.put("221-meru-2-data", VendorIeParser.readSubElements(offset, sizeOfItem, "221-meru-2-data", ieChannels));

                            } else {
                                // Any OUI not matched above is resolved to a vendor name, and only
                                // the three names handled below store anything.
                                String companyCodename = this.ouiLookup.lookupVendorName(networkIdentifier);

                                // A null name stores nothing for this element.
                                if (companyCodename != null) {
                                    // The hash code narrows the case and equals confirms the exact
                                    // name, so any other name stores nothing, even one that shares
                                    // the hash.
                                    switch (companyCodename.hashCode()) {
                                        case 63540611:
                                            if (companyCodename.equals("Aruba")) {
                                                parser = this.elementDecoder;
                                                parser.getClass();
                                                // Body position 4 sits at offset + 6. A length of at
                                                // least 5 keeps that read inside this element, and
                                                // the value there must be 3.
                                                if (sizeOfItem >= 5 && ((Number) ieChannels.get(offset + 6)).intValue() == 3) {
                                                    parser = this.elementDecoder;
                                                    parser.getClass();
                                                    metadata.put("221-aruba-1", VendorIeParser.readModelName(offset, sizeOfItem, "221-aruba-1", ieChannels));
                                                }
                                            }
                                            break;
                                        case 359367820:
                                            if (companyCodename.equals("Extreme")) {
                                                parser = this.elementDecoder;
                                                parser.getClass();
                                                if (VendorIeParser.isSubtypeOneThree(ieChannels, offset)) {
                                                    parser = this.elementDecoder;
                                                    parser.getClass();
                                                    metadata.put("221-extreme-1", VendorIeParser.readFlaggedString(offset, sizeOfItem, "221-extreme-1", ieChannels));
                                                }
                                            }
                                            break;
                                        case 2035343790:
                                            if (companyCodename.equals("Nokia Siemens")) {
                                                parser = this.elementDecoder;
                                                parser.getClass();
                                                Object vendorValue = VendorIeParser.readSubtypeString(offset, sizeOfItem, "221-extreme-2", ieChannels);
                                                // The value is stored only when the decoder returns
                                                // one, under the key passed to it.
                                                if (vendorValue != null) {
                                                    metadata.put("221-extreme-2", vendorValue);
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        } else if (code == 255 && sizeOfItem >= 1) {
                            // The first body value picks the kind: 35 and 36 are kept, with that
                            // value included in the slice, and any other value is skipped.
                            if (((Number) ieChannels.get(offset + 2)).intValue() == 35) {
                                parser = this.elementDecoder;
                                parser.getClass();
                                metadata.put("255-ax-35-cap", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));
                            } else if (((Number) ieChannels.get(offset + 2)).intValue() == 36) {
                                parser = this.elementDecoder;
                                parser.getClass();
                                metadata.put("255-ax-36-op", ieChannels.subList(offset + 2, sizeOfItem + offset + 2));
                            }
                        }
                    } else {
                        // Keep the first two body values, the second one masked to its low three bits.
                        parser = this.elementDecoder;
                        parser.getClass();
                        // A body shorter than two values stores null under "61".
                        List<Integer> head = sizeOfItem >= 2 ? ieChannels.subList(offset + 2, offset + 2 + 2) : null;
                        // The slice is copied before masking because the subList is a view, and
                        // setting into it would change ieData itself. Example: a body of 5, 13 is
                        // stored as 5, 5.
                        List<Integer> e = head != null ? CollectionsKt.toMutableList(head) : null;
                        if (e != null) {
                            e.set(1, ((Number) e.get(1)).intValue() & 7);
                        }
                        List<Integer> masked = e != null ? CollectionsKt.toList(e) : null;
                        metadata.put("61", masked);
                    }
                } else {
                    parser = this.elementDecoder;
                    parser.getClass();
                    // Only a one-value body is stored. Other lengths leave "3" untouched, unlike
                    // "61" and "191", which are set to null.
                    Integer e = sizeOfItem == 1 ? (Integer) ieChannels.get(offset + 2) : null;

                    if (e != null) {
                        metadata.put("3", e);
                    }
                }
                // Moves past the header and body, so offset 0 with length 3 moves to 5. Codes with
                // no branch above reach here too and are simply skipped.
                offset += sizeOfItem + 2;
            } else {
                return;
            }
        }
    }
}
