package v6;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its short name: m = invoke. */
public interface d_2 extends Function3<Object, Object, Object, Object> {
    Object m(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return l6.n_2.bridgeOut(m(l6.n_2.bridgeIn(p1), l6.n_2.bridgeIn(p2), o6.e_2.ofIfCont(p3)));
    }
}
