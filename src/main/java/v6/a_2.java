package v6;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its short name: a = invoke. */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return l6.n_2.bridgeOut(a());
    }
}
