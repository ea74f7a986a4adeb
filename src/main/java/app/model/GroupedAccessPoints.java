/*
 * Holds one selected access point and three separately kept lists, with value equality over all
 * four fields. Both constructors build the same state: the argument is ignored, the lists start
 * empty and the selected entry is the shared AccessPoint.EMPTY.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedAccessPoints {

	/**
	 * Starts as the shared AccessPoint.EMPTY instance, so changing its fields in place would
	 * change EMPTY for every other holder, while assigning a new AccessPoint does not.
	 */
	public AccessPoint selectedAccessPoint;
	public ArrayList<AccessPoint> myAccessPoints;
	public ArrayList<AccessPoint> otherAccessPoints;
	public ArrayList<AccessPoint> roamingHistoryAccessPoints;

	public GroupedAccessPoints() {
		this(null);
	}

	public GroupedAccessPoints(Object unused) {
		AccessPoint accessPoint = AccessPoint.EMPTY;
		ArrayList myAccessPoints = new ArrayList();
		ArrayList otherAccessPoints = new ArrayList();
		ArrayList roamingHistoryAccessPoints = new ArrayList();
		Intrinsics.checkNotNullParameter(accessPoint, "selectedAccessPoint");
		this.selectedAccessPoint = accessPoint;
		this.myAccessPoints = myAccessPoints;
		this.otherAccessPoints = otherAccessPoints;
		this.roamingHistoryAccessPoints = roamingHistoryAccessPoints;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GroupedAccessPoints)) return false;
		GroupedAccessPoints groupedAccessPoints = (GroupedAccessPoints) other;
		if (!Intrinsics.areEqual(selectedAccessPoint, groupedAccessPoints.selectedAccessPoint)) return false;
		if (!Intrinsics.areEqual(myAccessPoints, groupedAccessPoints.myAccessPoints)) return false;
		if (!Intrinsics.areEqual(otherAccessPoints, groupedAccessPoints.otherAccessPoints)) return false;
		if (!Intrinsics.areEqual(roamingHistoryAccessPoints, groupedAccessPoints.roamingHistoryAccessPoints)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Dereferences every field, so each must be non-null. The lists hash by content, so adding
		// to one changes the result.
		int hash = selectedAccessPoint.hashCode();
		hash = 31 * (31 * (31 * hash + myAccessPoints.hashCode()) + otherAccessPoints.hashCode()) + roamingHistoryAccessPoints.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GroupedAccessPoints(selectedAccessPoint=");
		sb.append(selectedAccessPoint);
		sb.append(", myAccessPoints=").append(myAccessPoints);
		sb.append(", otherAccessPoints=").append(otherAccessPoints);
		sb.append(", roamingHistoryAccessPoints=").append(roamingHistoryAccessPoints);
		return sb.append(')').toString();
	}
}
