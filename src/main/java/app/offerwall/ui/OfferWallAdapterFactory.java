package app.offerwall.ui;

import app.invite.OfferInviteAdapter;

// creates the invite header adapter
public final class OfferWallAdapterFactory extends j.q.b.h_2 implements j.q.a.a<OfferInviteAdapter> {

    /**
     * The factory is stateless, so one shared instance serves every caller. Each a() call returns
     * a fresh OfferInviteAdapter.
     */
    public static final OfferWallAdapterFactory INSTANCE;

    public OfferWallAdapterFactory() {
        super(0);
    }

    @Override
    public OfferInviteAdapter a() {

        return new OfferInviteAdapter();
    }

    static {
        INSTANCE = new OfferWallAdapterFactory();
    }
}
