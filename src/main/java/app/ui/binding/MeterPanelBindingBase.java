package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mainfragment.MeterViewModel;

/**
 * Views shared by both meter panels. subtitleText may be null: MeterPanelFullBinding passes null
 * for it and never writes to it.
 */
public abstract class MeterPanelBindingBase extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public MeterPanelBindingBase(View root, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, ConstraintLayout rootLayout, TextView titleText, ProgressBar progressBar,
      TextView subtitleText) {
    // 8 matches the observable slots 0 to 7 that both subclasses handle in onFieldChange and pass to updateLiveDataRegistration.
    super(root, 8);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations store the model and set bit 0x100, so the next executeBindings rereads every field.
   */
  public abstract void setViewModel(MeterViewModel viewModel);

  public MeterViewModel mViewModel;
}
