package app.mainfragment;

import radio.model.ModeData;

/**
 * Builds the mode label: the mode, followed by "-D" when split is true.
 */
public final class ModeLabelBuilder extends q6.h_2 implements v6.d_2 {
    public ModeData frequency;
    public boolean split;

    public ModeLabelBuilder(int resultContinuation, o6.e_2 continuation) {
        super(resultContinuation, continuation);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        ModeData frequency = this.frequency;
        // The leading "" forces string concatenation. A null mode gives "null".
        return "" + frequency.mode + (this.split ? "-D" : "");
    }

    @Override
    public final Object m(Object p1, Object p2, Object p3) {
        ModeData fd = (ModeData) p1;
        boolean split = ((Boolean) p2).booleanValue();
        o6.e_2 continuation = (o6.e_2) p3;
        ModeLabelBuilder modeLabelBuilder = new ModeLabelBuilder(3, continuation);
        modeLabelBuilder.frequency = fd;
        modeLabelBuilder.split = split;
        return modeLabelBuilder.j(l6.n_2.a);
    }
}
