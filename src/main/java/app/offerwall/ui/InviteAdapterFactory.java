package app.offerwall.ui;

import app.invite.OfferInviteAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// creates the invite header adapter
public final class InviteAdapterFactory extends Lambda<OfferInviteAdapter> implements Function0<OfferInviteAdapter> {

    /**
     * The factory is stateless, so one shared instance serves every caller. Each invoke() call returns
     * a fresh OfferInviteAdapter.
     */
    public static final InviteAdapterFactory INSTANCE;

    public InviteAdapterFactory() {
        super(0);
    }

    @Override
    public OfferInviteAdapter invoke() {

        return new OfferInviteAdapter();
    }

    static {
        INSTANCE = new InviteAdapterFactory();
    }
}
