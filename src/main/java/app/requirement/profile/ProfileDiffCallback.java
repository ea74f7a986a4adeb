/*
 * DiffUtil item callback over Pair items that hold a Requirement first: b matches items by
 * requirement id, and a always returns false.
 */
package app.requirement.profile;

import androidx.recyclerview.widget.DiffUtil;

import com.sellenia.ess.model.Requirement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ProfileDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public final boolean a(Object item1, Object item2) {
		return false;
	}

	@Override
	public final boolean b(Object item1, Object item2) {
		// Both items must be Pairs with a Requirement first, or these casts throw
		// ClassCastException.
		Pair pair = (Pair) item1;
		Pair pair2 = (Pair) item2;
		return Intrinsics.areEqual(((Requirement) pair.getFirst()).getId(), ((Requirement) pair2.getFirst()).getId());
	}
}
