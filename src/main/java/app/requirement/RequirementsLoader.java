/*
 * Builds the full list of requirements offered to the current user, each paired with a flag. The
 * requirements stored for the signed-in user come first and are flagged true. The bundled ones
 * read from a JSON asset follow and are flagged false. Everything is read through the repository
 * passed in: its license storage for the session, its DAO for stored rows, its context for assets
 * and its Gson for parsing. Stored rows keep their enum-like fields as strings, so each one is
 * turned back into a model enum by scanning that enum's constants for a matching string. The work
 * runs synchronously inside call, which the repository wraps in an RxJava Single.
 */
package app.requirement;

import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.ess.model.Base;
import com.sellenia.ess.model.FrequencyBand;
import com.sellenia.ess.model.RadioTechnology;
import com.sellenia.ess.model.Requirement;

import app.telemetry.User;
import app.data.requirement.RequirementData;
import app.model2.RequirementContainer;
import app.license.storage.LicenseStorage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Yields a List of Pair of Requirement and Boolean. The only state it keeps is the repository
 * reference, so each call reads the session, the DAO and the asset afresh.
 */
public final class RequirementsLoader implements Callable {
    public final RequirementsRepository repository;

    public RequirementsLoader(RequirementsRepository repository) {
        this.repository = repository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RequirementsRepository requirementsRepository = this.repository;
        LicenseStorage licenseStorage = requirementsRepository.preferencesManager;
        List allRequirements = new ArrayList();
        String userId;
        User user = licenseStorage.getSession();
        // With no session, or a session without a user id, the stored part is skipped entirely,
        // and the result then holds only bundled requirements.
        if (!(user == null || (userId = user.getUserId()) == null)) {
            // Rows are looked up by owner id, and a null result is treated the same as having no
            // rows.
            List<RequirementData> requirementDataList = requirementsRepository.requirementsDao.getRequirementsByOwner(userId);
            if (requirementDataList != null) {
                // collectionSizeOrDefault only presizes the list: it uses the collection's size,
                // or 10 for any iterable that is not a collection.
                ArrayList userRequirements = new ArrayList(CollectionsKt.collectionSizeOrDefault(requirementDataList, 10));
                for (RequirementData requirementData : requirementDataList) {
                    Requirement requirement = new Requirement();
                    // The row's requirement part may be null. Every read from it below is guarded,
                    // so a missing part passes null to the key, name, default and status setters
                    // and leaves the id unset, instead of failing.
                    com.sellenia.analyzer.data.db.entity.Requirement storedRequirement = requirementData.requirement;
                    String status = null;
                    requirement.setKey(storedRequirement != null ? storedRequirement.key : null);
                    requirement.setName(storedRequirement != null ? storedRequirement.name : null);
                    String noise = storedRequirement != null ? storedRequirement.noise : null;
                    Requirement.NoiseTypeEnum[] noiseTypes = Requirement.NoiseTypeEnum.values();
                    int noiseTypeCount = noiseTypes.length;
                    int noiseIndex = 0;
                    Requirement.NoiseTypeEnum noiseTypeEnum;
                    // Linear scan that maps the stored noise string to the first constant whose
                    // value, rendered with String.valueOf, equals it. When nothing matches,
                    // including when the stored string is null, the loop runs past the last index
                    // and ends with null. The four criterion lookups and the status lookup below
                    // follow the same pattern.
                    while (true) {
                        if (noiseIndex >= noiseTypeCount) {
                            noiseTypeEnum = null;
                            break;
                        }
                        noiseTypeEnum = noiseTypes[noiseIndex];
                        if (String.valueOf(noiseTypeEnum.value).equals(noise)) {
                            break;
                        }
                        noiseIndex++;
                    }
                    requirement.setNoiseType(noiseTypeEnum);
                    requirement.setIsDefault(storedRequirement != null ? storedRequirement.isDefault : null);
                    List<Criterion> criteria = requirementData.criteria;
                    ArrayList criteriaList;
                    // A null criteria list stays null on the model rather than becoming an empty
                    // list.
                    if (criteria != null) {
                        criteriaList = new ArrayList(CollectionsKt.collectionSizeOrDefault(criteria, 10));
                        for (Criterion criterion : criteria) {
                            com.sellenia.ess.model.Criterion modelCriterion = new com.sellenia.ess.model.Criterion();
                            String technologyValue = criterion.radioTechnology;
                            RadioTechnology[] technologies = RadioTechnology.values();
                            int technologyCount = technologies.length;
                            int technologyIndex = 0;
                            RadioTechnology radioTechnology;
                            while (true) {
                                if (technologyIndex >= technologyCount) {
                                    radioTechnology = null;
                                    break;
                                }
                                radioTechnology = technologies[technologyIndex];
                                // Radio technology is matched on the constant's value, the same
                                // field used for the noise type.
                                if (String.valueOf(radioTechnology.value).equals(technologyValue)) {
                                    break;
                                }
                                technologyIndex++;
                            }
                            modelCriterion.setRadioTechnology(radioTechnology);
                            String typeValue = criterion.type;
                            com.sellenia.ess.model.Criterion.TypeEnum[] types = com.sellenia.ess.model.Criterion.TypeEnum.values();
                            int typeCount = types.length;
                            int typeIndex = 0;
                            com.sellenia.ess.model.Criterion.TypeEnum typeEnum;
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    typeEnum = null;
                                    break;
                                }
                                typeEnum = types[typeIndex];
                                // Criterion type is matched on the constant's label rather than
                                // its value.
                                if (String.valueOf(typeEnum.label).equals(typeValue)) {
                                    break;
                                }
                                typeIndex++;
                            }
                            modelCriterion.setTypeValue(typeEnum);
                            String bandValue = criterion.frequencyBand;
                            FrequencyBand[] bands = FrequencyBand.values();
                            int bandCount = bands.length;
                            int bandIndex = 0;
                            FrequencyBand frequencyBand;
                            while (true) {
                                if (bandIndex >= bandCount) {
                                    frequencyBand = null;
                                    break;
                                }
                                frequencyBand = bands[bandIndex];
                                // Frequency band is matched on serialName, a third field used for
                                // matching.
                                if (String.valueOf(frequencyBand.serialName).equals(bandValue)) {
                                    break;
                                }
                                bandIndex++;
                            }
                            modelCriterion.setFrequencyBand(frequencyBand);
                            String functionValue = criterion.function;
                            com.sellenia.ess.model.Criterion.FunctionEnum[] functions = com.sellenia.ess.model.Criterion.FunctionEnum.values();
                            int functionCount = functions.length;
                            int functionIndex = 0;
                            com.sellenia.ess.model.Criterion.FunctionEnum functionEnum;
                            while (true) {
                                if (functionIndex >= functionCount) {
                                    functionEnum = null;
                                    break;
                                }
                                functionEnum = functions[functionIndex];
                                // Function is matched on label, like the type.
                                if (String.valueOf(functionEnum.label).equals(functionValue)) {
                                    break;
                                }
                                functionIndex++;
                            }
                            modelCriterion.setFunction(functionEnum);
                            // Numeric value and additional limit are copied straight across with
                            // no conversion or lookup.
                            modelCriterion.setValueValue(criterion.value);
                            modelCriterion.setAdditionalLimit(criterion.additionalLimit);
                            criteriaList.add(modelCriterion);
                        }
                    } else {
                        criteriaList = null;
                    }
                    requirement.setCriteria(criteriaList);
                    String storedId;
                    // The id is parsed only when present. UUID.fromString throws
                    // IllegalArgumentException on text that is not a UUID, and nothing in call
                    // catches it, so such a row makes the whole load fail.
                    if (!(storedRequirement == null || (storedId = storedRequirement.id) == null)) {
                        requirement.setIdValue(UUID.fromString(storedId));
                    }
                    if (storedRequirement != null) {
                        status = storedRequirement.status;
                    }
                    Base.StatusEnum[] statuses = Base.StatusEnum.values();
                    int statusCount = statuses.length;
                    int statusIndex = 0;
                    Base.StatusEnum statusEnum;
                    while (true) {
                        if (statusIndex >= statusCount) {
                            statusEnum = null;
                            break;
                        }
                        statusEnum = statuses[statusIndex];
                        // Status is matched on label, and an unmatched or null status sets null on
                        // the model.
                        if (String.valueOf(statusEnum.label).equals(status)) {
                            break;
                        }
                        statusIndex++;
                    }
                    requirement.setStatus(statusEnum);
                    // TRUE marks a stored, user-owned requirement; bundled ones below get FALSE.
                    userRequirements.add(new Pair(requirement, Boolean.TRUE));
                }
                // User requirements are added first, so they precede the bundled ones in the
                // result.
                allRequirements.addAll(userRequirements);
            }
        }
        RequirementContainer requirementContainer = null;
        try {
            // Only IOException is caught, so a failed open or read leaves the container null and
            // triggers the fallback below. Gson reports malformed JSON with unchecked exceptions,
            // which are not caught here.
            InputStream stream = requirementsRepository.context.getAssets().open("requirements.json");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charsets.UTF_8;
            // The bytes are decoded as UTF-8 and the JSON is mapped onto RequirementContainer.
            requirementContainer = (RequirementContainer) requirementsRepository.gson.fromJson(new String(bytes, charset), RequirementContainer.class);
        } catch (IOException ignored) {
        }
        // Without a readable bundled asset, the built-in best practices requirement is used
        Iterable<Requirement> bundled = requirementContainer != null ? requirementContainer.getRequirements() : null;
        // A container that parsed but whose requirement list is null takes the same fallback.
        if (bundled == null) {
            bundled = CollectionsKt.listOf(requirementsRepository.bestPracticesRequirement);
        }
        ArrayList bundledRequirements = new ArrayList(CollectionsKt.collectionSizeOrDefault(bundled, 10));
        for (Requirement bundledRequirement : bundled) {
            bundledRequirements.add(new Pair(bundledRequirement, Boolean.FALSE));
        }
        allRequirements.addAll(bundledRequirements);
        // Copies into a new list, so the caller gets user requirements followed by bundled ones,
        // each group in its source order.
        return CollectionsKt.toList(allRequirements);
    }
}
