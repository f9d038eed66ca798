// Stand-in for the shrunk name of kotlin.collections.EmptyList: m is the empty list.
package j.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static final List m = CollectionsKt.emptyList();
}
