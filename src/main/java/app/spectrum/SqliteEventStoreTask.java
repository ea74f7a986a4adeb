/*
 * Bundles three callbacks on one object whose four constructor arguments fill shared fields.
 * subscribe groups access-point measurements into vendor groups and emits them, apply runs a
 * SQLite event-store step chosen by kind, and a() hands a transport context and an event to two
 * calls on the context object. In apply, the default branch stores a log event with its payload
 * chunks and metadata, kind 3 turns dropped-event counts into a metrics result, and kind 2 runs a
 * given statement and query and then purges events with 16 or more attempts. subscribe clears the
 * shared grouper in AppDatabases.apmGrouper and fills its vendorGroups through a fixed order of
 * rule phases, then names the groups and emits them.
 */
package app.spectrum;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.apm2.ApmProcessor;
import app.apm2.DeviceInfo;
import app.apm2.FileEntry;
import app.dynamite.AppDatabases;
import app.model.AccessPointMeasurementExt;
import app.matcher.PrefixMatcher;
import app.matcher.ApmRule;
import app.text.StringHelper;
import apm.vendor.ApmVendorGrouper;
import apm.vendor.TimeKeySelector;
import apm.vendor.ValueKeySelector;
import apm.vendor.TimeKeyAltSelector;
import apm.vendor.ValueKeyAltSelector;
import apm.vendor.TimestampComparator;
import apm.vendor.TimestampOrder;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SqliteEventStoreTask implements ObservableOnSubscribe, wa.b_2.a_2, va.p_2.a_2 {
    /**
     * Selects the apply branch: 2 and 3 have their own cases and every other value, 0 and 1
     * included, takes the event-insert default case; a() and subscribe never read it.
     */
    public final int kind;
    /**
     * context, value and extra are cast differently by each entry point: in a() they are the
     * owner, transport context and event; in apply they depend on kind; in subscribe they are the
     * deduplicator, the groupable list and the original list.
     */
    public final Object context;
    public final Object value;
    public final Object extra;

    /**
     * Arguments are stored shifted: the first goes to context, the second to value and the third
     * to extra, so callers must pass them in that order for the casts below to hold.
     */
    public SqliteEventStoreTask(Object value, Object extra, Object context, int kind) {
        this.kind = kind;
        this.context = value;
        this.value = extra;
        this.extra = context;
    }

    @Override
    public final Object a() {
        // Calls this$0.d.m0 with the context and event first and this$0.a.a with the same context
        // and 1 second, then returns null because the interface needs a result.
        ta.b_2 this$0 = (ta.b_2) this.context;
        na.r_2 transportContext = (na.r_2) this.value;
        na.m event = (na.m) this.extra;
        this$0.d.m0(transportContext, event);
        this$0.a.a(transportContext, 1);
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        // CACHE_FULL serves two roles: it is the reason recorded when the database is over its
        // size limit, and the reason that code 2 maps to in case 3.
        ra.c.a_2 logEventDropped = ra.c.a_2.CACHE_FULL;
        int kindOfThis = this.kind;
        // The boxed zero is shared by next_request_ms for a new transport context and num_attempts
        // for a new event.
        Integer zero = 0;
        // i starts at 1 because it is both the first chunk sequence number in the default case and
        // the reason code compared as MESSAGE_TOO_OLD in case 3.
        int i = 1;
        switch (kindOfThis) {
            default: {
                va.p_2 port = (va.p_2) this.context;
                na.m logEvent = (na.m) this.value;
                na.r_2 transportContext = (na.r_2) this.extra;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                ka.b_2 encoding = va.p_2.n;
                // Database size is page_count times page_size; for example 1000 pages of 4096
                // bytes give 4,096,000 bytes, and if port.j.e() is at or below that the event is
                // refused before any insert.
                if (port.i().compileStatement("PRAGMA page_count").simpleQueryForLong() *
                    port.i().compileStatement("PRAGMA page_size").simpleQueryForLong() >=
                    port.j.e()) {
                    // Counts one dropped event under CACHE_FULL for the event's transport name,
                    // and -1 tells the caller that no row was written.
                    port.e(1L, logEventDropped, logEvent.g());
                    return -1L;
                }
                else {
                    // An existing transport_contexts row is reused by id; only when the lookup
                    // returns null is a new row inserted.
                    Long val = va.p_2.u(db, transportContext);
                    long context;
                    if (val != null) {
                        context = val;
                    }
                    else {
                        ContentValues cval = new ContentValues();
                        cval.put("backend_name", transportContext.b());
                        cval.put("priority", ya.a_2.a(transportContext.d()));
                        cval.put("next_request_ms", zero);
                        if (transportContext.c() != null) {
                            // extras is written only when present, as Base64 with flag 0, which is
                            // Base64.DEFAULT.
                            cval.put("extras", Base64.encodeToString(transportContext.c(), 0));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 on error, and that
                        // value becomes context_id for the event row below.
                        context = db.insert("transport_contexts", null, cval);
                    }
                    int threshold = port.j.d();
                    byte[] payload = logEvent.d().b;
                    // A payload equal to the threshold is still inline; with a threshold of 1000,
                    // a 1000-byte payload stays in the events row and a 1001-byte payload is
                    // chunked.
                    boolean inline = payload.length <= threshold;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", context);
                    eventValues.put("transport_name", logEvent.g());
                    eventValues.put("timestamp_ms", logEvent.e());
                    eventValues.put("uptime_ms", logEvent.h());
                    eventValues.put("payload_encoding", logEvent.d().a.a);
                    eventValues.put("code", logEvent.c());
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", inline);
                    // A chunked event keeps an empty payload in its events row; its bytes live in
                    // event_payloads rows keyed by the event id returned here.
                    eventValues.put("payload", inline ? payload : new byte[0]);
                    long event = db.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunk  = (int)Math.ceil((double)payload.length / (double)threshold);
                        while (i <= chunk) {
                            byte[] cp = Arrays.copyOfRange(payload, (i - 1) * threshold,
                                Math.min(i * threshold, payload.length));
                            ContentValues payloadValues = new ContentValues();
                            payloadValues.put("event_id", event);
                            // The post-increment both stores the 1-based sequence number and
                            // advances the loop, so chunk numbers run 1 to chunk with no gaps.
                            payloadValues.put("sequence_num", i++);
                            payloadValues.put("bytes", cp);
                            db.insert("event_payloads", null, payloadValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row linked by event id; keys
                    // and values are cast to String.
                    for (Map.Entry entry :
                        Collections.unmodifiableMap(logEvent.b()).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", event);
                        metadataValues.put("name", (String)entry.getKey());
                        metadataValues.put("value", (String)entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }
                    // Returns the events row id, the same value used to link payload chunks and
                    // metadata.
                    return event;
                }
            }
			// Reads cursor rows as backend name in column 0, drop reason code in column 1 and
			// dropped count in column 2, collecting them per backend in the map passed as value.
			case 3: {
				va.p_2 store = (va.p_2) this.context;
				Map events = (Map) this.value;
				ra.a_2.a_3 builder = (ra.a_2.a_3) this.extra;
				Cursor cursor = (Cursor) obj;
				ka.b_2 encoding = va.p_2.n;
				store.getClass();
				ra.c.a_2 logEventDropped2 = ra.c.a_2.REASON_UNKNOWN;
				while (cursor.moveToNext()) {
					String backendName = cursor.getString(0);
					int dropped = cursor.getInt(1);
					ra.c.a_2 reason;
					// Maps codes 0 to REASON_UNKNOWN, 1 to MESSAGE_TOO_OLD, 2 to CACHE_FULL, 3 to
					// PAYLOAD_TOO_BIG, 4 to MAX_RETRIES_REACHED, 5 to INVALID_PAYLOD and 6 to
					// SERVER_ERROR; for example code 4 fails the checks for 1, 2 and 3 and stops
					// at MAX_RETRIES_REACHED.
					if (dropped != 0) {
						reason = ra.c.a_2.MESSAGE_TOO_OLD;
						if (dropped != i) {
							if (dropped == 2) {
								reason = logEventDropped;
							} else {
								reason = ra.c.a_2.PAYLOAD_TOO_BIG;
								if (dropped != 3) {
									reason = ra.c.a_2.MAX_RETRIES_REACHED;
									if (dropped != 4) {
										reason = ra.c.a_2.INVALID_PAYLOD;
										if (dropped != 5) {
											reason = ra.c.a_2.SERVER_ERROR;
											if (dropped != 6) {
												// Any code outside 0 to 6, such as 9 or -1, is
												// logged and counted as REASON_UNKNOWN rather than
												// failing the read.
												AppDatabases.logDebug(dropped, "SQLiteEventStore",
														"%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
												reason = logEventDropped2;
											}
										}
									}
								}
							}
						}
					} else {
						reason = logEventDropped2;
					}
					long droppedCount = cursor.getLong(2);
					// The first row for a backend creates its list, and later rows append, so
					// entries keep cursor order within each backend.
					if (!events.containsKey(backendName)) {
						events.put(backendName, new ArrayList());
					}
					((List) events.get(backendName)).add(new ra.c(droppedCount, reason));
				}
				for (Map.Entry entry : ((Map<String, List<ra.c>>) events).entrySet()) {
					int metricsDefault = ra.d_2.c;
					new ArrayList<>();
					// One source-metrics entry per backend is added to builder.b, wrapping that
					// backend's list as unmodifiable.
					ra.d_2 sourceMetrics = new ra.d_2((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
					builder.b.add(sourceMetrics);
				}
				long maxMs = store.e.a();
				SQLiteDatabase database = store.i();
				// The time window query runs inside a transaction that is marked successful only
				// if va.p_2.A returns; endTransaction in finally closes it either way, and any
				// exception still propagates.
				database.beginTransaction();
				ra.f_2 timeWindow;
				try {
					// The value from store.e.a() is passed in through va.o_2 along with the
					// cursor, and the result is cast to ra.f_2.
					timeWindow = (ra.f_2) va.p_2
							.A(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
									new String[0]), new va.o_2(maxMs));
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				builder.a = timeWindow;
				// Storage use is computed with the same page_count times page_size product that
				// the default case compares against its limit.
				long pageCount = ((long) store.i().compileStatement("PRAGMA page_count").simpleQueryForLong()) * store
						.i().compileStatement("PRAGMA page_size").simpleQueryForLong();
				long maxBytesAllowed = va.e_2.a.b;
				ra.e_2 storageMetrics = new ra.e_2(pageCount, maxBytesAllowed);
				builder.c = new ra.b_2(storageMetrics);
				builder.d = store.m.get();
				// The result is built from builder fields a to d, with the per-backend list made
				// unmodifiable.
				return new ra.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
			}
	  	// Runs the value string as a compiled statement, passes the cursor of the extra query to
	  	// va.p_2.A with va.n_2(store2, 1), and only then deletes heavily retried events, so rows
	  	// the query returns are handled before the purge.
	  	case 2: {
				va.p_2 store2 = (va.p_2) this.context;
				String statement = (String) this.value;
				String query = (String) this.extra;
				SQLiteDatabase database = (SQLiteDatabase) obj;
				ka.b_2 encoding2 = va.p_2.n;
				store2.getClass();
				database.compileStatement(statement).execute();
				va.p_2.A(database.rawQuery(query, null), new va.n_2(store2, 1));
				// Events with 16 or more attempts are deleted, so a row at 15 attempts survives
				// and one at 16 does not.
				database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
			}
		}
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Each of the four null checks throws before any work starts if its argument is null.
        ApDeduplicator this$0 = (ApDeduplicator) this.context;
        Iterable groupableApmsList = (List) this.value;
        Iterable originalApmsList = (List) this.extra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(groupableApmsList, "$groupableApms");
        Intrinsics.checkNotNullParameter(originalApmsList, "$originalApms");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Both input lists are converted to domain models and passed through removeDuplicates
        // separately before they are combined.
        ArrayList groupableDomain = new ArrayList<>(me.p_2.w1(groupableApmsList));
        for (AccessPointMeasurementExt measurement : (Iterable<AccessPointMeasurementExt>) groupableApmsList) {
            groupableDomain.add(measurement.toDomainModel());
        }
        ArrayList groupableApms = this$0.removeDuplicates(me.t_2.V1(groupableDomain));
        ArrayList originalDomain = new ArrayList<>(me.p_2.w1(originalApmsList));
        for (AccessPointMeasurementExt measurement : (Iterable<AccessPointMeasurementExt>) originalApmsList) {
            originalDomain.add(measurement.toDomainModel());
        }
        ArrayList originalApms = this$0.removeDuplicates(me.t_2.V1(originalDomain));
        this$0.grouperProvider.getClass();
        ApmVendorGrouper vendorExtractor = AppDatabases.apmGrouper;
        Intrinsics.checkNotNull(vendorExtractor);
        // The grouper is a shared static instance, so its groups, used names, used locations and
        // counts are cleared to keep an earlier run's results out of this one.
        vendorExtractor.vendorGroups.clear();
        vendorExtractor.vendorNamesList.clear();
        vendorExtractor.locationList.clear();
        vendorExtractor.statsLog.counts.clear();
        // Counts are recorded after duplicate removal, so they reflect the deduplicated sizes
        // rather than the input list sizes.
        vendorExtractor.statsLog.add(originalApms.size(), vendorExtractor.originalApmsKey);
        vendorExtractor.statsLog.add(groupableApms.size(), vendorExtractor.newApmsKey);
        ArrayList apms = me.t_2.L1(groupableApms, originalApms);
        ArrayList apmsToGroup = new ArrayList<>();
        ArrayList mobileApms = new ArrayList<>();
        // Split by the locally administered bit of the MAC address.
        Iterator apmIterator = apms.iterator();
        while (apmIterator.hasNext()) {
            Object item = apmIterator.next();
            // Every APM needs a macNumber; checkNotNull throws if one is missing.
            Long mac = ((DeviceInfo) item).macNumber;
            Intrinsics.checkNotNull(mac);
            // The mask is the locally administered bit of the first MAC octet: 02:00:00:00:00:01
            // is 0x020000000001, which has the bit set and goes to apmsToGroup, while
            // 00:11:22:33:44:55 goes to mobileApms.
            if ((mac.longValue() & 0x20000000000L) != 0L) {
                apmsToGroup.add(item);
            } else {
                mobileApms.add(item);
            }
        }
        // apmsMobile and apmsAP are built with comparators from AppDatabases.compareBy over the
        // alternate and regular time and value key selectors; apmsAP is the working list that
        // every later phase removes from and adds back to.
        ArrayList apmsMobile = me.t_2.V1(me.t_2.O1(mobileApms,
            AppDatabases.compareBy(TimeKeyAltSelector.INSTANCE, ValueKeyAltSelector.INSTANCE)));
        ArrayList apmsAP = me.t_2.V1(me.t_2.O1(apmsToGroup,
            AppDatabases.compareBy(TimeKeySelector.INSTANCE, ValueKeySelector.INSTANCE)));
        vendorExtractor.defaultStrategy.d("sort done");
        // The first rule set works on the sorted mobile APMs; later ones on APMs taken from single-radio groups.
        boolean firstRuleSet = true;
        for (Map vendorRulesMap : (List<Map>) vendorExtractor.filterRegistry.phase1Rules) {
            if (firstRuleSet) {
                firstRuleSet = false;
            } else {
                // Before each later rule set, apmsMobile is rebuilt only from groups of the
                // vendors named in that rule map, so the new rules can regroup them.
                apmsMobile = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) vendorRulesMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    vendorExtractor.defaultStrategy.d("p1 rule for vendor " + key);
                    List vendorApms = (List) vendorExtractor.vendorGroups.get(key);
                    ArrayList idsToDelete = new ArrayList<>();
                    if (vendorApms != null && vendorApms.size() > 0) {
                        for (FileEntry group : (List<FileEntry>) vendorApms) {
                            List rules = group.items;
                            if (rules == null) {
                                rules = EmptyList.INSTANCE;
                            }
                            // Only groups with exactly one radio group are taken apart; larger
                            // groups stay in place.
                            if (rules.size() == 1) {
                                ArrayList groupItems = group.items;
                                Intrinsics.checkNotNull(groupItems);
                                List radioApms = ((ApmProcessor) groupItems.get(0)).apms;
                                if (radioApms == null) {
                                    radioApms = EmptyList.INSTANCE;
                                }
                                // A radio group with one APM is always taken back: its APM returns
                                // to apmsMobile and the group is marked for removal.
                                if (radioApms.size() == 1) {
                                    ArrayList singleItems = group.items;
                                    Intrinsics.checkNotNull(singleItems);
                                    ArrayList singleApms = ((ApmProcessor) singleItems.get(0)).apms;
                                    Intrinsics.checkNotNull(singleApms);
                                    apmsMobile.add(singleApms.get(0));
                                    idsToDelete.add(group);
                                } else {
                                    ArrayList minItems = group.items;
                                    Intrinsics.checkNotNull(minItems);
                                    ArrayList minCandidates = ((ApmProcessor) minItems.get(0)).apms;
                                    Intrinsics.checkNotNull(minCandidates);
                                    Iterator minIterator = minCandidates.iterator();
                                    Object minApm;
                                    // Finds the APM with the lowest macNumber; strict comparison
                                    // keeps the first of equal MACs, and an empty list gives null.
                                    if (!minIterator.hasNext()) {
                                        minApm = null;
                                    } else {
                                        minApm = minIterator.next();
                                        if (minIterator.hasNext()) {
                                            Long firstMac = ((DeviceInfo) minApm).macNumber;
                                            Intrinsics.checkNotNull(firstMac);
                                            long minMac = firstMac;
                                            do {
                                                Object candidate = minIterator.next();
                                                Long candidateMac = ((DeviceInfo) candidate).macNumber;
                                                Intrinsics.checkNotNull(candidateMac);
                                                long candidateValue = candidateMac;
                                                if (minMac > candidateValue) {
                                                    minApm = candidate;
                                                    minMac = candidateValue;
                                                }
                                            } while (minIterator.hasNext());
                                        }
                                    }
                                    DeviceInfo lowestApm = (DeviceInfo) minApm;
                                    ArrayList maxItems = group.items;
                                    Intrinsics.checkNotNull(maxItems);
                                    ArrayList maxCandidates = ((ApmProcessor) maxItems.get(0)).apms;
                                    Intrinsics.checkNotNull(maxCandidates);
                                    Iterator maxIterator = maxCandidates.iterator();
                                    Object maxApm;
                                    // Same scan for the highest macNumber; an empty list again
                                    // gives null.
                                    if (!maxIterator.hasNext()) {
                                        maxApm = null;
                                    } else {
                                        maxApm = maxIterator.next();
                                        if (maxIterator.hasNext()) {
                                            Long firstMac = ((DeviceInfo) maxApm).macNumber;
                                            Intrinsics.checkNotNull(firstMac);
                                            long maxMac = firstMac;
                                            do {
                                                Object candidate = maxIterator.next();
                                                Long candidateMac = ((DeviceInfo) candidate).macNumber;
                                                Intrinsics.checkNotNull(candidateMac);
                                                long candidateValue = candidateMac;
                                                if (maxMac < candidateValue) {
                                                    maxApm = candidate;
                                                    maxMac = candidateValue;
                                                }
                                            } while (maxIterator.hasNext());
                                        }
                                    }
                                    // Lowest and highest are equal when every APM has one MAC,
                                    // since both scans then keep the first element, or when the
                                    // list is empty and both are null; in those cases all APMs
                                    // return and the group is removed.
                                    if (Intrinsics.areEqual(lowestApm, (DeviceInfo) maxApm)) {
                                        ArrayList allItems = group.items;
                                        Intrinsics.checkNotNull(allItems);
                                        ArrayList allApms = ((ApmProcessor) allItems.get(0)).apms;
                                        Intrinsics.checkNotNull(allApms);
                                        apmsMobile.addAll(allApms);
                                        idsToDelete.add(group);
                                    }
                                }
                            }
                        }
                        // Groups are collected and removed after the loop so vendorApms is not
                        // changed while it is being iterated.
                        vendorApms.removeAll(idsToDelete);
                    }
                }
            }
            List defaultRules = (List) vendorExtractor.filterRegistry.defaultRules;
            nextApm:
            for (DeviceInfo mobileApOrClient : (ArrayList<DeviceInfo>) apmsMobile) {
                Long mac = mobileApOrClient.macNumber;
                Intrinsics.checkNotNull(mac);
                String vendorName = vendorExtractor.phyRateTable.lookupVendorName(mac);
                // The vendor rule list is looked up before the empty-name normalisation below, and
                // a missing or empty list falls back to defaultRules.
                List vendorFilters = (List) vendorRulesMap.get(vendorName);
                if (vendorFilters == null || vendorFilters.isEmpty()) {
                    vendorFilters = defaultRules;
                }
                if (vendorName == null || vendorName.length() == 0) {
                    vendorName = "";
                }
                LinkedHashMap groups = vendorExtractor.vendorGroups;
                Object existingGroups = groups.get(vendorName);
                if (existingGroups == null) {
                    existingGroups = new ArrayList<>();
                    groups.put(vendorName, existingGroups);
                }
                List groupsForVendor = (List) existingGroups;
                // Existing groups are tried newest first; the first one matchesGroup accepts ends
                // the work for this APM, otherwise a new group is created.
                for (int index = groupsForVendor.size() - 1; -1 < index; index--) {
                    if (vendorExtractor.matchesGroup((FileEntry) groupsForVendor.get(index), mobileApOrClient, vendorFilters, vendorName)) {
                        continue nextApm;
                    }
                }
                vendorExtractor.createGroup(mobileApOrClient, vendorName, groupsForVendor);
            }
        }
        vendorExtractor.defaultStrategy.d("phase1 done");
        // Phases 2 and 3 group apmsAP with groupApmsByVendor using their own rule lists, phase 2
        // first.
        vendorExtractor.groupApmsByVendor(apmsAP, (List) vendorExtractor.filterRegistry.phase2Rules);
        vendorExtractor.defaultStrategy.d("phase2 done");
        vendorExtractor.groupApmsByVendor(apmsAP, (List) vendorExtractor.filterRegistry.phase3Rules);
        vendorExtractor.defaultStrategy.d("phase3 done");
        for (Map vendorRulesMap : (List<Map>) vendorExtractor.filterRegistry.phase4Rules) {
            ArrayList unmatchedApmIds = new ArrayList<>();
            // Stops when one APM is left, since a pairing needs two; that last APM stays in
            // apmsAP.
            while (apmsAP.size() > 1) {
                DeviceInfo mobileApOrClient = (DeviceInfo) apmsAP.get(0);
                // The APM is removed before the search so it can never be paired with itself.
                apmsAP.remove(mobileApOrClient);
                boolean matchFound = false;
                for (Map.Entry vendorRuleEntry : (Set<Map.Entry>) vendorRulesMap.entrySet()) {
                    String vendorName = (String) vendorRuleEntry.getKey();
                    List vendorRules = (List) vendorRuleEntry.getValue();
                    PrefixMatcher matcher = (PrefixMatcher) ((Map) vendorExtractor.filterRegistry.vendorMatchers).get(vendorName);
                    // A vendor with no matcher is tried for any MAC; with a matcher, both this APM
                    // and each candidate must match it.
                    if (matcher != null) {
                        Long mac = mobileApOrClient.macNumber;
                        Intrinsics.checkNotNull(mac);
                        if (!matcher.matches(mac)) {
                            continue;
                        }
                    }
                    candidates:
                    for (DeviceInfo radioDevice : (ArrayList<DeviceInfo>) apmsAP) {
                        if (matcher != null) {
                            Long radioMac = radioDevice.macNumber;
                            Intrinsics.checkNotNull(radioMac);
                            if (!matcher.matches(radioMac)) {
                                continue;
                            }
                        }
                        // For the vendor named Meru, a candidate is only considered when
                        // callback.resolve gives a non-null value.
                        if (!"Meru".equals(vendorName) || vendorExtractor.callback.resolve(radioDevice) != null) {
                            for (ApmRule rule : (List<ApmRule>) vendorRules) {
                                int result = rule.match(mobileApOrClient, radioDevice);
                                // Only rule results 1 and 2 count as a match; any other value
                                // moves on to the next rule.
                                if (result != 1 && result != 2) {
                                    continue;
                                }
                                LinkedHashMap groups = vendorExtractor.vendorGroups;
                                Object existingGroups = groups.get(vendorName);
                                if (existingGroups == null) {
                                    existingGroups = new ArrayList<>();
                                    groups.put(vendorName, existingGroups);
                                }
                                FileEntry matchedGroup = vendorExtractor.createGroup(mobileApOrClient, vendorName, (List) existingGroups);
                                // Result 1 attaches the candidate to the new group's first radio
                                // group, and result 2 adds it through appendApm.
                                if (result == 1) {
                                    ArrayList groupItems = matchedGroup.items;
                                    Intrinsics.checkNotNull(groupItems);
                                    vendorExtractor.attachApm(matchedGroup, (ApmProcessor) groupItems.get(0), radioDevice, vendorName);
                                } else {
                                    vendorExtractor.appendApm(matchedGroup, radioDevice, vendorName);
                                }
                                // The partner leaves apmsAP before groupMatchingApms pulls in
                                // further APMs, and the labelled break stops the loop over apmsAP
                                // before its iterator is used again after the removal.
                                apmsAP.remove(radioDevice);
                                vendorExtractor.groupMatchingApms(apmsAP, matchedGroup, vendorRules, vendorName);
                                matchFound = true;
                                break candidates;
                            }
                        }
                    }
                }
                if (!matchFound) {
                    unmatchedApmIds.add(mobileApOrClient);
                }
            }
            // Unpaired APMs are held aside during the loop and only returned to apmsAP afterwards,
            // so the while loop does not pick them up again.
            apmsAP.addAll(unmatchedApmIds);
        }
        vendorExtractor.defaultStrategy.d("phase4 done");
        List phase5Rules = (List) vendorExtractor.filterRegistry.phase5Rules;
        List excludedVendors = (List) vendorExtractor.filterRegistry.phase5ExcludedVendors;
        for (Map.Entry vendorEntry : (Set<Map.Entry>) ((Map) vendorExtractor.vendorGroups).entrySet()) {
            String vendorName = (String) vendorEntry.getKey();
            List vendorGroups = (List) vendorEntry.getValue();
            // Vendors listed in phase5ExcludedVendors are skipped.
            if (excludedVendors.contains(vendorName)) {
                continue;
            }
            vendorExtractor.defaultStrategy.d("p6 rule for vendor " + vendorName);
            for (FileEntry mobileGroup : (List<FileEntry>) vendorGroups) {
                Iterable groupItems = mobileGroup.items;
                if (groupItems == null) {
                    groupItems = EmptyList.INSTANCE;
                }
                for (Iterator itemIterator = me.t_2.U1(groupItems).iterator(); itemIterator.hasNext();) {
                    ApmProcessor radioGroup = (ApmProcessor) itemIterator.next();
                    Iterable radioApms = radioGroup.apms;
                    if (radioApms == null) {
                        radioApms = EmptyList.INSTANCE;
                    }
                    for (Iterator radioIterator = me.t_2.U1(radioApms).iterator(); radioIterator.hasNext();) {
                        DeviceInfo groupedApm = (DeviceInfo) radioIterator.next();
                        ArrayList usedApms = new ArrayList<>();
                        // A candidate with the same MAC as a grouped APM joins that radio group
                        // directly; otherwise each phase5 rule result of 1 or 2 attaches or
                        // appends it.
                        for (DeviceInfo candidate : (ArrayList<DeviceInfo>) apmsAP) {
                            if (Intrinsics.areEqual(candidate.macNumber, groupedApm.macNumber)) {
                                radioGroup.addApm(candidate);
                                usedApms.add(candidate);
                            } else {
                                for (ApmRule rule : (List<ApmRule>) phase5Rules) {
                                    int result = rule.match(candidate, groupedApm);
                                    if (result == 1 || result == 2) {
                                        if (result == 1) {
                                            vendorExtractor.attachApm(mobileGroup, radioGroup, candidate, vendorName);
                                        } else {
                                            vendorExtractor.appendApm(mobileGroup, candidate, vendorName);
                                        }
                                        usedApms.add(candidate);
                                    }
                                }
                            }
                        }
                        // Used candidates are removed only after the scan over apmsAP ends, so the
                        // list is not changed while it is iterated.
                        apmsAP.removeAll(usedApms);
                    }
                }
            }
        }
        vendorExtractor.defaultStrategy.d("phase5 done");
        ArrayList mergedApmIds = new ArrayList<>();
        LinkedHashMap unknownVendorGroups = vendorExtractor.vendorGroups;
        Object unknownGroupsValue = unknownVendorGroups.get("");
        if (unknownGroupsValue == null) {
            unknownGroupsValue = new ArrayList<>();
            unknownVendorGroups.put("", unknownGroupsValue);
        }
        List currentMatchedGroup = (List) unknownGroupsValue;
        // Pairs leftover APMs that share an exact macNumber into groups under the empty vendor
        // key; for example two APMs both with MAC 0x001122334455 form one group, and
        // groupMatchingApms with unknownVendorRules then adds more.
        while (apmsAP.size() > 1) {
            DeviceInfo mobileApm = (DeviceInfo) apmsAP.get(0);
            apmsAP.remove(mobileApm);
            boolean matched = false;
            Iterator radioIterator = apmsAP.iterator();
            while (radioIterator.hasNext()) {
                DeviceInfo radioApm = (DeviceInfo) radioIterator.next();
                if (!Intrinsics.areEqual(radioApm.macNumber, mobileApm.macNumber)) {
                    continue;
                }
                FileEntry matchedGroup = vendorExtractor.createGroup(mobileApm, null, currentMatchedGroup);
                ArrayList groupItems = matchedGroup.items;
                Intrinsics.checkNotNull(groupItems);
                vendorExtractor.attachApm(matchedGroup, (ApmProcessor) groupItems.get(0), radioApm, "");
                apmsAP.remove(radioApm);
                vendorExtractor.groupMatchingApms(apmsAP, matchedGroup, (List) vendorExtractor.filterRegistry.unknownVendorRules, "");
                matched = true;
                break;
            }
            if (!matched) {
                // An APM with no same-MAC partner is returned to apmsAP after the loop.
                mergedApmIds.add(mobileApm);
            }
        }
        apmsAP.addAll(mergedApmIds);
        vendorExtractor.defaultStrategy.d("phase6 done");
        for (Map.Entry vendorGroup : (Set<Map.Entry>) ((Map) vendorExtractor.vendorGroups).entrySet()) {
            String vendorName = (String) vendorGroup.getKey();
            List listOfGroupObjects = (List) vendorGroup.getValue();
            ArrayList mergedGroups = new ArrayList<>();
            // Merge rules are looked up per vendor name; a vendor without rules gets an empty list
            // and its groups are left as they are.
            List surgeRules = (List) ((Map) vendorExtractor.filterRegistry.mergeRules).get(vendorName);
            if (surgeRules == null) {
                surgeRules = EmptyList.INSTANCE;
            }
            for (ApmRule rule : (List<ApmRule>) surgeRules) {
                // Both sizes are read once per rule; merged groups stay in the list until the
                // removeAll, and the mergedGroups checks keep them out of further pairs.
                int size = listOfGroupObjects.size();
                for (int index = 0; index < size; index++) {
                    int otherSize = listOfGroupObjects.size();
                    for (int other = 0; other < otherSize; other++) {
                        if (!mergedGroups.contains(listOfGroupObjects.get(index)) && !mergedGroups.contains(listOfGroupObjects.get(other))
                                && !Intrinsics.areEqual(listOfGroupObjects.get(index), listOfGroupObjects.get(other))) {
                            List itemsA = ((FileEntry) listOfGroupObjects.get(index)).items;
                            if (itemsA == null) {
                                itemsA = EmptyList.INSTANCE;
                            }
                            // Both groups must have exactly rule.getWeight() radio groups; once a
                            // group has absorbed another, its count changes and it fails this
                            // check for later pairs under the same rule.
                            if (itemsA.size() == rule.getWeight()) {
                                List itemsB = ((FileEntry) listOfGroupObjects.get(other)).items;
                                if (itemsB == null) {
                                    itemsB = EmptyList.INSTANCE;
                                }
                                if (itemsB.size() == rule.getWeight()) {
                                    ArrayList groupItemsA = ((FileEntry) listOfGroupObjects.get(index)).items;
                                    Intrinsics.checkNotNull(groupItemsA);
                                    // One APM is chosen from each group through the
                                    // radioGroupOrder comparator and a timestamp comparator, and
                                    // only rule result 2 from these two APMs allows a merge.
                                    ArrayList apmsA = ((ApmProcessor) me.t_2.D1(me.t_2.O1(groupItemsA, vendorExtractor.radioGroupOrder))).apms;
                                    Intrinsics.checkNotNull(apmsA);
                                    DeviceInfo firstApmA = (DeviceInfo) me.t_2.O1(apmsA, new TimestampComparator<>()).get(0);
                                    ArrayList groupItemsB = ((FileEntry) listOfGroupObjects.get(other)).items;
                                    Intrinsics.checkNotNull(groupItemsB);
                                    ArrayList apmsB = ((ApmProcessor) me.t_2.D1(me.t_2.O1(groupItemsB, vendorExtractor.radioGroupOrder))).apms;
                                    Intrinsics.checkNotNull(apmsB);
                                    if (rule.match(firstApmA, (DeviceInfo) me.t_2.O1(apmsB, new TimestampOrder<>()).get(0)) == 2) {
                                        // A non-zero getDefault() is a size cap: with weight 2 and
                                        // default 3 both groups pass, but with default 2 the size
                                        // of 2 reaches the cap and the pair is skipped.
                                        if (rule.getDefault() != 0) {
                                            List sizeA = ((FileEntry) listOfGroupObjects.get(index)).items;
                                            if (sizeA == null) {
                                                sizeA = EmptyList.INSTANCE;
                                            }
                                            if (sizeA.size() >= rule.getDefault()) {
                                                continue;
                                            }
                                            List sizeB = ((FileEntry) listOfGroupObjects.get(other)).items;
                                            if (sizeB == null) {
                                                sizeB = EmptyList.INSTANCE;
                                            }
                                            if (sizeB.size() >= rule.getDefault()) {
                                                continue;
                                            }
                                        }
                                        ArrayList targetItems = ((FileEntry) listOfGroupObjects.get(index)).items;
                                        Intrinsics.checkNotNull(targetItems);
                                        ArrayList sourceItems = ((FileEntry) listOfGroupObjects.get(other)).items;
                                        Intrinsics.checkNotNull(sourceItems);
                                        // The other group's radio groups are appended to this one,
                                        // and the other group is marked so it is skipped as either
                                        // side of a later pair.
                                        targetItems.addAll(sourceItems);
                                        mergedGroups.add(listOfGroupObjects.get(other));
                                    }
                                }
                            }
                        }
                    }
                }
                // Merged groups are removed after all pairs for this rule have been tried.
                listOfGroupObjects.removeAll(mergedGroups);
            }
        }
        LinkedHashMap remainingVendorGroups = vendorExtractor.vendorGroups;
        Object remainingGroupsValue = remainingVendorGroups.get("");
        if (remainingGroupsValue == null) {
            remainingGroupsValue = new ArrayList<>();
            remainingVendorGroups.put("", remainingGroupsValue);
        }
        List remainingGroups = (List) remainingGroupsValue;
        // Every APM still in apmsAP gets its own group in the empty-vendor list.
        for (DeviceInfo remainingApm : (ArrayList<DeviceInfo>) apmsAP) {
            String matchedVendor = null;
            // The vendor is the first matcher entry whose prefix matches the MAC, again requiring
            // a non-null resolve for Meru; with no match the group gets a null vendor.
            for (Map.Entry matcherEntry : (Set<Map.Entry>) ((Map) vendorExtractor.filterRegistry.vendorMatchers).entrySet()) {
                String vendorName = (String) matcherEntry.getKey();
                PrefixMatcher matcher = (PrefixMatcher) matcherEntry.getValue();
                Long mac = remainingApm.macNumber;
                Intrinsics.checkNotNull(mac);
                if (matcher.matches(mac) && (!"Meru".equals(vendorName) || vendorExtractor.callback.resolve(remainingApm) != null)) {
                    matchedVendor = vendorName;
                    break;
                }
            }
            vendorExtractor.createGroup(remainingApm, matchedVendor, remainingGroups);
        }
        vendorExtractor.defaultStrategy.d("phases done");
        ArrayList allGroups = new ArrayList<>();
        allGroups.addAll(me.p_2.x1(vendorExtractor.vendorGroups.values()));
        // Give each group and radio group a name not used by another one.
        for (FileEntry group : (ArrayList<FileEntry>) allGroups) {
            List groupItems = group.items;
            if (groupItems == null) {
                groupItems = EmptyList.INSTANCE;
            }
            for (ApmProcessor radioGroup : (List<ApmProcessor>) groupItems) {
                List radioApms = radioGroup.apms;
                if (radioApms == null) {
                    radioApms = EmptyList.INSTANCE;
                }
                for (DeviceInfo apm : (List<DeviceInfo>) radioApms) {
                    if (group.name == null) {
                        String apName = apm.serialNumber;
                        if (apName != null && !vendorExtractor.vendorNamesList.contains(apName)) {
                            String newName = apm.serialNumber;
                            group.name = newName;
                            ArrayList usedNames = vendorExtractor.vendorNamesList;
                            Intrinsics.checkNotNull(newName);
                            usedNames.add(newName);
                        }
                    }
                    String groupName = group.name;
                    apm.getClass();
                    if (Intrinsics.areEqual(apm.serialNumber, groupName) && radioGroup.label == null) {
                        String radioName = apm.location;
                        if (radioName != null && !vendorExtractor.locationList.contains(radioName)) {
                            String newRadioName = apm.location;
                            radioGroup.label = newRadioName;
                            ArrayList usedRadioNames = vendorExtractor.locationList;
                            Intrinsics.checkNotNull(newRadioName);
                            usedRadioNames.add(newRadioName);
                        }
                    }
                }
            }
        }
        // Groups still without a label get "Measured AP-" plus the MAC text from index 12 on; for
        // a text such as aa:bb:cc:dd:ee:ff that is ee:ff, and a text shorter than 12 characters
        // makes substring throw.
        for (FileEntry group : (ArrayList<FileEntry>) allGroups) {
            if (group.label == null) {
                ArrayList groupItems = group.items;
                Intrinsics.checkNotNull(groupItems);
                ArrayList groupApms = new ArrayList<>();
                for (ApmProcessor radioGroup : (ArrayList<ApmProcessor>) groupItems) {
                    ArrayList radioApms = radioGroup.apms;
                    Intrinsics.checkNotNull(radioApms);
                    CollectionsKt.addAll(groupApms, radioApms);
                }
                DeviceInfo firstApm = (DeviceInfo) me.t_2.D1(me.t_2.O1(groupApms, FileEntry.FLAGGED_FIRST));
                StringBuilder builder = StringHelper.newBuilder("Measured AP-");
                String macText = firstApm.getMacAddress();
                Intrinsics.checkNotNull(macText);
                String suffix = macText.substring(12);
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                group.label = builder.append(suffix).toString();
            }
        }
        vendorExtractor.defaultStrategy.d("ap/radio ids updated");
        // Emits all groups paired with the groupable input list exactly as passed in, before
        // conversion or deduplication, then completes the stream.
        emitter.onNext(new Pair<>(allGroups, groupableApmsList));
        emitter.onComplete();
    }
}
