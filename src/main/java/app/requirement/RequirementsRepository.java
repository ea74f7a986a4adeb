/*
 * Holds the dependencies and RxJava sources for requirements. One Single produces every
 * requirement paired with whether it is user-owned, and a second maps that list to the single
 * requirement currently in effect. Both are cold, so each subscription reruns the loader and
 * rereads the DAO and asset; the selected one rebuilds the whole list before picking. The
 * constructor also builds a fixed best-practices requirement with twenty criteria across three
 * frequency bands. It serves as the fallback when the bundled asset is unreadable and when the
 * list is empty.
 */
package app.requirement;

import android.content.Context;

import com.sellenia.ess.model.Criterion;
import com.sellenia.ess.model.FrequencyBand;
import com.sellenia.ess.model.Requirement;
import com.google.gson.Gson;

import app.telemetry.User;
import app.data.dao.RequirementDao;
import app.license.storage.LicenseStorage;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RequirementsRepository {
    /**
     * Final, and assigned at the end of the constructor. The loader and the selection mapping read
     * it only when subscribed, which is after construction has finished.
     */
    public final Requirement bestPracticesRequirement;
    public final Context context;
    public final Gson gson;
    public final LicenseStorage preferencesManager;
    /**
     * Pairs each requirement with an owner flag: true for stored user requirements, false for
     * bundled ones, with user requirements first.
     */
    public final Single<List<Pair<Requirement, Boolean>>> requirementsSingle;
    public final RequirementDao requirementsDao;
    public final Single<Requirement> selectedRequirementSingle;

    public RequirementsRepository(Context context, Gson gson, RequirementDao requirementDao, LicenseStorage licenseStorage) {
        this.context = context;
        this.gson = gson;
        this.requirementsDao = requirementDao;
        this.preferencesManager = licenseStorage;
        // Handing this to the loader before construction completes works because the loader only
        // stores the reference until call runs. observeOn moves delivery of the result, and every
        // operator chained after it, onto the io scheduler.
        Single<List<Pair<Requirement, Boolean>>> requirements = Single.fromCallable(new RequirementsLoader(this)).observeOn(Schedulers.io());
        this.requirementsSingle = requirements;
        // Built with map on requirementsSingle, so each subscription to it subscribes upstream
        // again and reloads the list.
        Single<Requirement> selected = requirements.map(new Function() {
            // Picks the user's selected requirement, else the default one, else the first
            @Override // io.reactivex.rxjava3.functions.Function
            public final Object apply(Object obj) {
                List list = (List) obj;
                if (!list.isEmpty()) {
                    LicenseStorage storage = RequirementsRepository.this.preferencesManager;
                    // The selection map is keyed by user id and holds the chosen requirement's id
                    // as text.
                    Map<String, String> selectedProfiles = storage.getSelectedProfiles();
                    String selectedId = null;
                    User user = storage.getSession();
                    // Without a session or user id, selectedId stays null. Every id string
                    // compared below is non-null, so nothing then matches by id and selection
                    // moves on to the default rule.
                    if (!(user == null || (selectedId = user.getUserId()) == null)) {
                        selectedId = selectedProfiles.get(selectedId);
                    }
                    Object match = null;
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            // The compare ignores case, so a saved id in upper case still matches
                            // the lower-case text that UUID.toString produces.
                            if (StringsKt.equals(((Requirement) ((Pair) candidate).getFirst()).getId().toString(), selectedId, true)) {
                                match = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Pair pair = (Pair) match;
                    if (pair == null) {
                        // Second choice is the first requirement in list order whose default flag
                        // is set, so a user requirement marked default wins over a bundled one.
                        Iterator defaultIterator = list.iterator();
                        while (true) {
                            if (!defaultIterator.hasNext()) {
                                break;
                            }
                            Object candidate = defaultIterator.next();
                            if (((Requirement) ((Pair) candidate).getFirst()).getIsDefault()) {
                                match = candidate;
                                break;
                            }
                        }
                        pair = (Pair) match;
                        if (pair == null) {
                            // Last choice is the first element, which exists because the list was
                            // checked as non-empty above.
                            pair = (Pair) CollectionsKt.first(list);
                        }
                    }
                    return (Requirement) pair.getFirst();
                }
                // An empty list falls back to the built-in requirement.
                return RequirementsRepository.this.bestPracticesRequirement;
            }
        });
        this.selectedRequirementSingle = selected;
        Requirement requirement = new Requirement();
        requirement.keyToDataVoip();
        requirement.nameToBestPractices("Acme Best Practices");
        requirement.noiseTypeToAutomatic();
        // Marked default, so when it appears in the list the default rule can pick it.
        requirement.isDefault(Boolean.TRUE);
        // The fixed id means a selection saved against this requirement keeps matching on every
        // run.
        requirement.setIdValue(UUID.fromString("fc4a83e7-a617-429c-bc48-af51c796c7ae"));
        // The twenty slots are filled in order: indices 0 to 5 for band TWO, 6 to 12 for FIVE and
        // 13 to 19 for SIX. FIVE and SIX each add a SECONDARY_SIGNAL_STRENGTH criterion that TWO
        // lacks, giving 6 + 7 + 7.
        Criterion[] criteria = new Criterion[20];
        Criterion criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.SIGNAL_STRENGTH);
        // On every band, signal strength, secondary signal strength, signal-to-noise ratio and
        // data rate use LEAST, while channel overlap, ping round-trip and packet loss use MOST.
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(-67.0);
        criteria[0] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO);
        criterion.function(Criterion.FunctionEnum.LEAST);
        // Band TWO asks for 20.0 here, against 25.0 on FIVE and SIX; every signal-to-noise
        // criterion also carries an additional limit of 1.0.
        criterion.value(20.0);
        criterion.additionalLimitValue(1.0);
        criteria[1] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.DATA_RATE);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(24.0);
        criteria[2] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.CHANNEL_OVERLAP);
        criterion.function(Criterion.FunctionEnum.MOST);
        // Channel overlap allows 2.0 on band TWO but 1.0 on FIVE and SIX, each with an additional
        // limit of -85.0.
        criterion.value(2.0);
        criterion.additionalLimitValue(-85.0);
        criteria[3] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.PING_RTT);
        criterion.function(Criterion.FunctionEnum.MOST);
        // Ping round-trip uses 200.0 and relative packet loss 0.0 on all three bands.
        criterion.value(200.0);
        criteria[4] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.TWO);
        criterion.type(Criterion.TypeEnum.RELATIVE_PING_PACKET_LOSS);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(0.0);
        criteria[5] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.SIGNAL_STRENGTH);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(-67.0);
        criteria[6] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(-67.0);
        criteria[7] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(25.0);
        criterion.additionalLimitValue(1.0);
        criteria[8] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.DATA_RATE);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(24.0);
        criteria[9] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.CHANNEL_OVERLAP);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(1.0);
        criterion.additionalLimitValue(-85.0);
        criteria[10] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.PING_RTT);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(200.0);
        criteria[11] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.FIVE);
        criterion.type(Criterion.TypeEnum.RELATIVE_PING_PACKET_LOSS);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(0.0);
        criteria[12] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.SIGNAL_STRENGTH);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(-67.0);
        criteria[13] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(-67.0);
        criteria[14] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(25.0);
        criterion.additionalLimitValue(1.0);
        criteria[15] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.DATA_RATE);
        criterion.function(Criterion.FunctionEnum.LEAST);
        criterion.value(24.0);
        criteria[16] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.CHANNEL_OVERLAP);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(1.0);
        criterion.additionalLimitValue(-85.0);
        criteria[17] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.PING_RTT);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(200.0);
        criteria[18] = criterion;
        criterion = new Criterion();
        criterion.radioTechnologyToDefault();
        criterion.frequencyBand(FrequencyBand.SIX);
        criterion.type(Criterion.TypeEnum.RELATIVE_PING_PACKET_LOSS);
        criterion.function(Criterion.FunctionEnum.MOST);
        criterion.value(0.0);
        criteria[19] = criterion;
        // The array is wrapped as a list in index order, so the criteria keep the band-by-band
        // grouping above.
        requirement.criteria(CollectionsKt.listOf(criteria));
        // Assigned last, after both Singles exist; neither of them reads it until subscribed.
        this.bestPracticesRequirement = requirement;
    }
}
