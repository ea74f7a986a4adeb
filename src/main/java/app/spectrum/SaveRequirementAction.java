/*
 * Converts a model Requirement and its criteria into database entities and writes them through the
 * repository's DAO when run. The requirement is tied to the user id of the current session. With
 * no session, or no user id, the action returns without writing anything. The replace flag chooses
 * between inserting and updating. In both cases the requirement row is written before its
 * criteria.
 */
package app.spectrum;

import app.data.dao.RequirementDao;
import app.telemetry.User;

import com.sellenia.ess.model.Criterion;
import com.sellenia.ess.model.FrequencyBand;
import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;

import we.Intrinsics;

public final class SaveRequirementAction implements Action {
    public final Requirement requirement;
    public final RequirementsRepository repository;
    public final boolean replace;

    public SaveRequirementAction(final RequirementsRepository repository, final Requirement requirement, final boolean replace) {
        this.repository = repository;
        this.requirement = requirement;
        this.replace = replace;
    }

    @Override
    public final void run() {
        final RequirementsRepository owner = repository;
        final Requirement source = requirement;
        final boolean isReplace = replace;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(source, "$requirement");
        final User session = owner.preferencesManager.getSession();
        if (session != null) {
            final String userId = session.getUserId();
            if (userId != null) {
                // The id is stored as text, the noise type by its value string and the status by
                // its label string, together with the session's user id.
                final com.sellenia.analyzer.data.db.entity.Requirement dbRequirement = new com.sellenia.analyzer.data.db.entity.Requirement(source.getId().toString(), source.getKey(), source.getName(), source.getNoiseType().value, source.getIsDefault(), source.getStatus().label, userId);
                final Iterable criteria = source.getCriteria();
                Intrinsics.checkNotNullExpressionValue(criteria, "requirement.criteria");
                final Iterable criteriaIterable = criteria;
                final ArrayList destination = new ArrayList(me.p_2.w1(criteria));
                final Iterator iterator = criteriaIterable.iterator();
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    final String missing = null;
                    if (!hasNext) {
                        break;
                    }
                    final Object next = iterator.next();
                    final Criterion it = (Criterion) next;
                    // Each criterion row refers back to its requirement through the same id string
                    // used for the requirement row.
                    final String string = source.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "requirement.id.toString()");
                    // A missing radio technology is stored as null.
                    final String radioTechnology = (it.getRadioTechnology() == null) ? null : it.getRadioTechnology().value;
                    final FrequencyBand frequencyBand = it.getFrequencyBand();
                    String band;
                    if (frequencyBand != null) {
                        band = frequencyBand.value;
                    } else {
                        band = null;
                    }
                    // A criterion with no frequency band throws here. Since every DAO write comes
                    // after the loop, nothing is written in that case.
                    Intrinsics.checkNotNull(band);
                    final String type = it.getType().label;
                    Intrinsics.checkNotNullExpressionValue(type, "criterion.type.value");
                    final Criterion.FunctionEnum function = it.getFunction();
                    // A missing function leaves the label null, because missing is always null.
                    String label = missing;
                    if (function != null) {
                        label = function.label;
                    }
                    final com.sellenia.analyzer.data.db.entity.Criterion criterion = new com.sellenia.analyzer.data.db.entity.Criterion(string, radioTechnology, band, type, label, it.getValue(), it.getAdditionalLimit());
                    destination.add(criterion);
                }

                RequirementDao requirementsDao = owner.requirementsDao;
                // True inserts both the requirement and its criteria; false updates them using the
                // same entities. In either case the requirement is written first.
                if (isReplace) {
                    requirementsDao.insertRequirement(dbRequirement);
                    owner.requirementsDao.insertCriteria(destination);
                    return;
                }
                requirementsDao.updateRequirement(dbRequirement);
                owner.requirementsDao.updateCriteria(destination);
            }
        }
    }
}
