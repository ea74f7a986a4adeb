/*
 * Gathers d_2 events handed to p into a list that lives while its element is open. u creates a
 * fresh list and registers this action with the context. w unregisters it and, when the context's
 * current object is a DiscriminatorAction, copies the context's map n and takes the children
 * between the first and the last.
 */
package app.config;

import java.util.ArrayList;
import java.util.HashMap;

import l2.a_2;

import n2.c;
import n2.d_2;

import o2.k_2;

import org.xml.sax.helpers.AttributesImpl;

public final class NestedListAction extends a_2 implements c {
    public ArrayList children;

    @Override
    public final void p(d_2 event) {
        this.children.add(event);
    }

    @Override
    public final void u(k_2 interpretationContext, String str, AttributesImpl attributesImpl) {
        // A new list on each start keeps events from an earlier element out of this one.
        this.children = new ArrayList();
        interpretationContext.u(this);
    }

    @Override
    public final void w(k_2 interpretationContext, String str) {
        interpretationContext.u.remove(this);
        Object current = interpretationContext.w();
        if (current instanceof DiscriminatorAction) {
            DiscriminatorAction discriminatorAction = (DiscriminatorAction) current;
            new HashMap(interpretationContext.n);
            ArrayList arrayList = this.children;
            discriminatorAction.getClass();
            // subList(1, size - 1) leaves out the first and last child, so it needs at least two
            // children: with one it throws IllegalArgumentException, and with none
            // IndexOutOfBoundsException.
            arrayList.subList(1, arrayList.size() - 1);
        }
    }
}
