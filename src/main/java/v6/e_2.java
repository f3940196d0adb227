package v6;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under its short name: l = invoke. */
public interface e_2 extends Function4<Object, Object, Object, Object, Object> {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l6.n_2.bridgeOut(l(l6.n_2.bridgeIn(p1), l6.n_2.bridgeIn(p2), l6.n_2.bridgeIn(p3), o6.e_2.ofIfCont(p4)));
    }
}
