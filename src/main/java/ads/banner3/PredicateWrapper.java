package ads.banner3;

import iv.g;

import tw.l_2;

/**
 * Every kind runs identical code, so kind never changes the result of test.
 */
public final class PredicateWrapper implements g {
    public final int kind;
    public final l_2 predicate;

    public PredicateWrapper(int kind, l_2 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override // iv.g
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                uw.l_2.f(predicate, "$tmp0");
                // The function must return a non-null Boolean. A null result throws
                // NullPointerException on unboxing, and any other type throws ClassCastException.
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 1:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 2:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 3:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 4:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 5:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 6:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 7:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 8:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 9:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            default:
                uw.l_2.f(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
        }
    }
}
