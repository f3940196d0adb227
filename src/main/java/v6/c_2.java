package v6;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its short name: n = invoke. */
public interface c_2 extends Function2<Object, Object, Object> {
    Object n(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l6.n_2.bridgeOut(n(l6.n_2.bridgeIn(p1), o6.e_2.ofIfCont(p2)));
    }
}
