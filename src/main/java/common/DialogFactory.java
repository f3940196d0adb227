package common;

/** The factory value that the dialogs' companions hold; kind tells the dialogs apart. */
public final class DialogFactory {
    public DialogFactory(int kind, int unused) {
    }
}
