package app.contest;

/**
 * Returns the fragment it was built with, which serves as the owner for fragment-scoped view
 * models.
 */
public final class FragmentOwnerProducer extends j.q.b.h_2 implements j.q.a.a<g.n.c.m_2> {
    public final g.n.c.m_2 fragment;

    @Override
    public g.n.c.m_2 a() {
        return fragment;
    }

    public FragmentOwnerProducer(g.n.c.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
