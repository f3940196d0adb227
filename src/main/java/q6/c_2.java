package q6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its short name, with j = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements o6.e_2<Object> {

    public c_2(o6.e_2 completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
