/*
 * Produces an UpdateProfileDependencies from the ChannelStateStore and the Context that the scope
 * returns for those classes, fetched and passed in that order. The parameter argument is cast and
 * labelled but unused.
 */
package app.di2;

import android.content.Context;
import app.state3.UpdateProfileDependencies;
import app.initialstate.ChannelStateStore;

public final class NetworkStoreDefinition extends we.p_2 implements ve.p_2 {
    public static final NetworkStoreDefinition INSTANCE = new NetworkStoreDefinition();

    public NetworkStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new UpdateProfileDependencies((ChannelStateStore) single.a(null, we.c0_2.a(ChannelStateStore.class), null), (Context) single.a(null, we.c0_2.a(Context.class), null));
    }
}
