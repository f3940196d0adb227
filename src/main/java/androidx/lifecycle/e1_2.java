package androidx.lifecycle;

/** ViewModel under its short name. */
public abstract class e1_2 extends ViewModel {
}
