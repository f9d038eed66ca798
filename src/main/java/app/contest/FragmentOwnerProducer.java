package app.contest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, which serves as the owner for fragment-scoped view
 * models.
 */
public final class FragmentOwnerProducer extends Lambda<g.n.c.m_2> implements Function0<g.n.c.m_2> {
    public final g.n.c.m_2 fragment;

    @Override
    public g.n.c.m_2 invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(g.n.c.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
