package app.accesspoint.nav;

import app.util.Utils;
import com.sellenia.analyzer.ap.AccessPointClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Side effect of a network click on the access point list: opens the detail store on the clicked
 * radio as its first page. The list state itself stays as it is.
 */
public final class ProfilesAdapter extends Lambda implements Function1 {
    public final AccessPointEventHandler handler;
    public final AccessPointClick.NetworkClick event;

    public ProfilesAdapter(AccessPointEventHandler handler, AccessPointClick.NetworkClick event) {
        super(1);
        this.handler = handler;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        handler.detailModelStore.intents.onNext(Utils.newBlockWrapper(new DetailIntentFactory(event.radioId, 1, event.isAssociatedNetwork)));
        return Unit.INSTANCE;
    }
}
