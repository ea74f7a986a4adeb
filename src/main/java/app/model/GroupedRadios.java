/*
 * Holds one selected radio and two radio lists, compared, hashed and printed by value. Both
 * constructors ignore their argument and start with empty lists and the shared Radio.EMPTY as the
 * selection.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedRadios {

	/**
	 * Begins as the shared Radio.EMPTY object, which every new instance also points to. Editing it
	 * in place changes EMPTY itself, while reassigning it does not.
	 */
	public Radio selectedRadio;
	public ArrayList<Radio> myRadios;
	public ArrayList<Radio> otherRadios;

	public GroupedRadios() {
		this(null);
	}

	public  GroupedRadios(Object unused) {
		Radio selectedRadio = Radio.EMPTY;
		ArrayList myRadios = new ArrayList();
		ArrayList otherRadios = new ArrayList();
		Intrinsics.checkNotNullParameter(selectedRadio, "selectedRadio");
		this.selectedRadio = selectedRadio;
		this.myRadios = myRadios;
		this.otherRadios = otherRadios;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GroupedRadios)) return false;
		GroupedRadios groupedRadios = (GroupedRadios) other;
		if (!Intrinsics.areEqual(selectedRadio, groupedRadios.selectedRadio)) {
			return false;
		}
		if (!Intrinsics.areEqual(myRadios, groupedRadios.myRadios)) {
			return false;
		}
		if (!Intrinsics.areEqual(otherRadios, groupedRadios.otherRadios)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes by content, so a list change alters the result, and a null selectedRadio makes
		// this throw.
		int hash = selectedRadio.hashCode();
		hash = 31 * (31 * hash + myRadios.hashCode()) + otherRadios.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GroupedRadios(selectedRadio=");
		sb.append(selectedRadio);
		sb.append(", myRadios=").append(myRadios);
		sb.append(", otherRadios=").append(otherRadios);
		return sb.append(')').toString();
	}
}
