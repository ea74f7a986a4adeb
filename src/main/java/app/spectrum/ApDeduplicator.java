/*
 * Removes device records that ApDuplicateMatcher judges to be copies of a record already kept. At
 * construction it also loads the ethercodes.dat resource line by line into a DomainProvider.
 * removeDuplicates walks its input once and keeps the first record of each matching group, so
 * input order decides which copy survives.
 */
package app.spectrum;

import android.util.Log;

import app.apm2.DeviceInfo;
import app.dynamite.AppDatabases;
import ethercodes.DomainProvider;
import app.analytics.FunctionPredicate;
import app.wifi.InformationElementParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;

public final class ApDeduplicator {
    public final DomainProvider etherCodeIndex;
    public final GroupingFactory grouperProvider;

    public ApDeduplicator(final GroupingFactory kotlinGroupingFactory) {
        we.o_2.f(kotlinGroupingFactory, "kotlinGroupingFactory");
        this.grouperProvider = kotlinGroupingFactory;
        final LinkedList list = new LinkedList();
        // The resource is looked up through GroupingFactory's class. When it is absent, the reader
        // stays null, the loop ends at once and the index is built from an empty list.
        try (final InputStream resourceAsStream = GroupingFactory.class.getResourceAsStream("/ethercodes.dat")) {
            BufferedReader bufferedReader;
            if (resourceAsStream != null) {
                bufferedReader = new BufferedReader(new InputStreamReader(resourceAsStream));
            }
            else {
                bufferedReader = null;
            }
            while (true) {
                String line;
                if (bufferedReader != null) {
                    line = bufferedReader.readLine();
                }
                else {
                    line = null;
                }
                if (line == null) {
                    break;
                }
                list.add(line);
            }
        }
        catch (Exception obj) {
            // A read failure is logged and not rethrown; lines read before the failure stay in the
            // list, so the index may be partial.
            Log.e("failed to load etherCodes, ", obj.toString());
        }
        this.etherCodeIndex = new DomainProvider(list);
    }

    public final ArrayList removeDuplicates(final ArrayList list) {
        final ArrayList list2 = new ArrayList();
        we.o_2.c(this.etherCodeIndex);
        final InformationElementParser ieParser = AppDatabases.ieParser;
        we.o_2.c(ieParser);
        for (final DeviceInfo deviceInfo : (ArrayList<DeviceInfo>) list) {
            // Each record is checked against every record kept so far, so the cost grows with the
            // square of the input size; for input [A, B, A2] where A2 matches A, the result is [A,
            // B].
            if (list2.stream().anyMatch(new FunctionPredicate(new ApDuplicateMatcher(ieParser, deviceInfo), 1)) != true) {
                we.o_2.c(deviceInfo);
                list2.add(deviceInfo);
            }
        }
        return list2;
    }
}
