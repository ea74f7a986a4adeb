/*
 * Records one roaming event: a random uuid (read from "history_uuid" by Gson), a creation time,
 * and the new and old access points, each with its list of candidates. The flag constructor
 * creates the uuid and time itself, substitutes AccessPoint.EMPTY or empty lists for the other
 * four values according to their bits, then rejects nulls. Equality and hashing cover all six
 * fields, so two records with the same access points still differ by uuid and time.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RoamingHistory {

	/**
	 * Built once at class load with flags 63, so it carries a single fixed random uuid and the
	 * time the class was initialized.
	 */
	public static final RoamingHistory EMPTY = new RoamingHistory(null, null, null, null, 63);

	@SerializedName("history_uuid")
	private String uuid;

	public final Date time;
	
	public AccessPoint newAccessPoint;
	public ArrayList<AccessPoint> newRoamingCandidates;
	public AccessPoint oldAccessPoint;
	public ArrayList<AccessPoint> oldRoamingCandidates;

	public RoamingHistory() {
		this(null, null, null, null, 63);
	}

	// Each set bit of flags replaces that value with its default.
	public RoamingHistory(AccessPoint newAccessPoint, ArrayList newRoamingCandidates, AccessPoint oldAccessPoint,
			ArrayList oldRoamingCandidates, int flags) {
		// uuid and time come only from bits 1 and 2. With either bit clear the value is null and
		// the null check below throws, so callers must keep both bits set. With 63 all six bits
		// are set and every argument is replaced, which is why the no-argument constructor may
		// pass nulls.
		String uuid = ((flags & 1) != 0) ? UUID.randomUUID().toString() : null;
		Date time = ((flags & 2) != 0) ? new Date() : null;
		// The access point defaults are the shared AccessPoint.EMPTY object, not fresh instances.
		if ((flags & 4) != 0) newAccessPoint = AccessPoint.EMPTY;
		if ((flags & 8) != 0) newRoamingCandidates = new ArrayList();
		if ((flags & 16) != 0) oldAccessPoint = AccessPoint.EMPTY;
		if ((flags & 32) != 0) oldRoamingCandidates = new ArrayList();
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(time, "time");
		Intrinsics.checkNotNullParameter(newAccessPoint, "newAccessPoint");
		Intrinsics.checkNotNullParameter(newRoamingCandidates, "newRoamingCandidates");
		Intrinsics.checkNotNullParameter(oldAccessPoint, "oldAccessPoint");
		Intrinsics.checkNotNullParameter(oldRoamingCandidates, "oldRoamingCandidates");
		this.uuid = uuid;
		this.time = time;
		this.newAccessPoint = newAccessPoint;
		this.newRoamingCandidates = newRoamingCandidates;
		this.oldAccessPoint = oldAccessPoint;
		this.oldRoamingCandidates = oldRoamingCandidates;
	}

	public final String getUuid() {
		return uuid;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RoamingHistory)) return false;
		RoamingHistory roamingHistory = (RoamingHistory) other;
		if (!Intrinsics.areEqual(uuid, roamingHistory.uuid)) return false;
		if (!Intrinsics.areEqual(time, roamingHistory.time)) return false;
		if (!Intrinsics.areEqual(newAccessPoint, roamingHistory.newAccessPoint)) return false;
		if (!Intrinsics.areEqual(newRoamingCandidates, roamingHistory.newRoamingCandidates)) return false;
		if (!Intrinsics.areEqual(oldAccessPoint, roamingHistory.oldAccessPoint)) return false;
		if (!Intrinsics.areEqual(oldRoamingCandidates, roamingHistory.oldRoamingCandidates)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = uuid.hashCode();
		hash = 31 * (31 * (31 * (31 * (31 * hash + time.hashCode()) + newAccessPoint.hashCode()) + newRoamingCandidates.hashCode()) + oldAccessPoint.hashCode()) + oldRoamingCandidates.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("RoamingHistory(uuid=");
		sb.append(uuid);
		sb.append(", time=").append(time);
		sb.append(", newAccessPoint=").append(newAccessPoint);
		sb.append(", newRoamingCandidates=").append(newRoamingCandidates);
		sb.append(", oldAccessPoint=").append(oldAccessPoint);
		sb.append(", oldRoamingCandidates=").append(oldRoamingCandidates);
		return sb.append(')').toString();
	}
}
