/*
 * Declares reading one owner's requirements together with their criteria, inserting and updating
 * requirements and lists of criteria, and deleting a requirement by id or criteria by owner id.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.analyzer.data.db.entity.Requirement;

import app.data.requirement.RequirementData;

import java.util.ArrayList;

public interface RequirementDao {

    public ArrayList<RequirementData> getRequirementsByOwner(String userIdOwner);

    public void insertCriteria(ArrayList<Criterion> criteria);

    public void updateCriteria(ArrayList<Criterion> criteriaList);

    public void insertRequirement(Requirement requirement);

    public void updateRequirement(Requirement requirement);

    public void deleteRequirement(String idRequirement);

    public void deleteCriteria(String criterionOwnerId);
}
