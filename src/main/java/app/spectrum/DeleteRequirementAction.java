/*
 * When run as an RxJava Action, deletes a stored requirement and then its criteria by id through
 * the repository's requirement DAO.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.Action;

import we.Intrinsics;

public final class DeleteRequirementAction implements Action {
    public final String requirementId;
    public final RequirementsRepository repository;

    public DeleteRequirementAction(final RequirementsRepository repository, final String requirementId) {
        this.repository = repository;
        this.requirementId = requirementId;
    }

    @Override
    public final void run() {
        final RequirementsRepository owner = repository;
        final String id = requirementId;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(id, "$requirementId");

        // Both deletes use the same id, with the requirement row removed first; an exception from
        // the first call skips the criteria delete.
        owner.requirementsDao.deleteRequirement(id);
        owner.requirementsDao.deleteCriteria(id);

    }
}
