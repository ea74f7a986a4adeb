/*
 * Turns a WeakHolder into a string: the referent's toString passed with '$' to n_2.t1, or "NULL"
 * when the holder, its reference or the referent is null; instance is a shared one-argument
 * lambda.
 */
package app.aoa.esp;

import java.lang.ref.Reference;

import df.n_2;
import ve.l_2;
import kotlin.jvm.internal.Lambda;

public final class ReferenceNameMapper extends Lambda implements l_2 {
	public static final ReferenceNameMapper instance = new ReferenceNameMapper();

	public ReferenceNameMapper() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		WeakHolder weakHolder = (WeakHolder) obj;
		Reference reference;
		Object referent;
		if (weakHolder != null && (reference = weakHolder.reference) != null) {
			// A cleared reference returns null here, which also yields "NULL".
			referent = reference.get();
		} else {
			referent = null;
		}
		return referent != null ? n_2.t1(referent.toString(), '$') : "NULL";
	}
}
