/*
 * Holds the buttons, layout, list and spinner of a list panel for a binding that shows a
 * GroupViewModel. The constructor passes 2 to ViewDataBinding, which reserves two observer slots
 * for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.channels.GroupViewModel;

public abstract class ListPanelBindingBase extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final Spinner spinner;

    /**
     * Public, and not assigned by this class, so it stays null until some caller sets it.
     */
    public GroupViewModel mViewModel;

    public ListPanelBindingBase(View root, Button firstButton, Button secondButton, ConstraintLayout rootLayout,
            RecyclerView recyclerView, Spinner spinner) {
        super(root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
}
