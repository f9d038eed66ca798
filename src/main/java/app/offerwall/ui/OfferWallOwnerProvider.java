package app.offerwall.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// supplies the fragment itself as the view model store owner
public final class OfferWallOwnerProvider extends Lambda<g.n.c.m_2> implements Function0<g.n.c.m_2> {

    public final g.n.c.m_2 fragment;

    public OfferWallOwnerProvider(g.n.c.m_2 fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    /**
     * Paired with OfferWallStoreOwnerProvider in the fragment, this scopes OfferWallViewModel to
     * the fragment rather than the activity.
     */
    @Override
    public g.n.c.m_2 invoke() {

        g.n.c.m_2 offerWallFragment = this.fragment;

        return offerWallFragment;
    }

}
