package app.model2;

import com.google.gson.annotations.SerializedName;
import com.sellenia.ess.model.Requirement;

import java.util.List;

/**
 * The bundled requirements.json: an object holding the list of built-in requirement profiles.
 */
public final class RequirementContainer {
    @SerializedName("requirements")
    private List<Requirement> requirements;

    public final List<Requirement> getRequirements() {
        return requirements;
    }
}
