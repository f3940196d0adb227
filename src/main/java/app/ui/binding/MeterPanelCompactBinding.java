/*
 * Binds the eight LiveData fields of a MeterViewModel to the compact meter panel's buttons,
 * progress bar and text views. Observers report changes through onFieldChange, which sets one
 * dirty bit per slot. A later executeBindings pass snapshots and clears the bits, re-registers and
 * reads only the dirty LiveData, then writes the matching views. The constructor and setViewModel
 * set the wide bits 0x200 and 0x100 so that every section runs. dirtyFlags is always read and
 * written under the instance lock, because change callbacks and the bind pass both touch it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selvobex.ic705remote.R;

import app.display.DisplayValue;
import app.mainfragment.MeterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MeterPanelCompactBinding extends MeterPanelBindingBase {
  /**
   * Maps layout ids to binding-array indexes 9 to 11. mapBindings fills those slots, but the
   * constructor keeps only indexes 0 to 8 as fields.
   */
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

  static {
    ID_TO_INDEX.put(R.id.meterGauge, 9);
    ID_TO_INDEX.put(R.id.rotaryKnob, 10);
    ID_TO_INDEX.put(R.id.guidelineLeft, 11);
  }

  /**
   * Binding index 5, a view only this subclass has; only its visibility is bound, from
   * valueTextVisible in slot 5.
   */
  public final TextView statusText;

  /**
   * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 marks a new view model and 0x200 marks the
   * first bind. The constructor replaces the -1 start value with 512 before the first rebind.
   */
  public long dirtyFlags = -1L;

  public MeterPanelCompactBinding(View root) {
    this(root, mapBindings(root));
  }

  private MeterPanelCompactBinding(View root, Object[] bindings) {
    // Array indexes do not follow field order: secondButton is index 3 and thirdButton is index 2.
    // subtitleText is index 4.
    super(root, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2], (Button) bindings[8],
        (ConstraintLayout) bindings[0], (TextView) bindings[6], (ProgressBar) bindings[7], (TextView) bindings[4]);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.fourthButton.setTag(null);
    this.rootLayout.setTag(null);
    this.statusText = (TextView) bindings[5];
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // from its view tree.
    root.setTag(R.id.dataBinding, this);
    // mark everything dirty and schedule the first bind
    synchronized(this) {
      // 512 is 0x200, and every section mask in executeBindings (0x3xx) contains it. The first
      // pass therefore reads all eight LiveData fields and sets every view.
      dirtyFlags = 512L;
    }
    requestRebind();
  }

  // Fills the binding slots from the view tree of the layout
  private static Object[] mapBindings(View root) {
    // Twelve slots cover the tagged views at indexes 0 to 8 plus the id-mapped views 9 to 11.
    Object[] bindings = new Object[12];
    ViewDataBinding.mapBindings(root, bindings, ID_TO_INDEX, true);
    return bindings;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the model bit and the initial bit; only
    // executeBindings resets the field to 0.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(MeterViewModel viewModel) {
    this.mViewModel = viewModel;
    // The bit is set under the lock so the read-and-clear in executeBindings cannot lose it: a
    // pass either sees the bit or leaves it for the next pass.
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(0);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelThirdButtonLabel(fieldId);
      case 1 :
        return onChangeViewModelSecondButtonLabel(fieldId);
      case 2 :
        return onChangeViewModelEnabled(fieldId);
      case 3 :
        return onChangeViewModelInfoText(fieldId);
      case 4 :
        return onChangeViewModelProgress(fieldId);
      case 5 :
        return onChangeViewModelValueTextVisible(fieldId);
      case 6 :
        return onChangeViewModelDisplayText(fieldId);
      case 7 :
        // viewModel.title
        if (fieldId == 0) {
          synchronized(this) {
            // Slot 7 maps to bit 1 << 7 = 0x80, the bit that the title section's 0x380 mask tests.
            dirtyFlags |= 0x80L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  /**
   * Slot 0 sets bit 0x1. The sibling handlers below follow the same rule: slot n sets bit 1 << n,
   * up to 0x40 for slot 6.
   */
  public final boolean onChangeViewModelThirdButtonLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSecondButtonLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * This single bit, 0x4, drives four views in executeBindings: the enabled state of firstButton
   * and fourthButton, and the visibility of secondButton and thirdButton.
   */
  public final boolean onChangeViewModelEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelInfoText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelProgress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelValueTextVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelDisplayText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the lock. A change reported while views are being updated
    // then sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // A null model still runs every dirty section. Each LiveData stays null,
    // updateLiveDataRegistration gets null for its slot, and views receive null text, progress 0
    // and the false or INVISIBLE results.
    MeterViewModel viewModel = mViewModel;
    String viewModelTitleValue = null;
    String viewModelThirdButtonLabelValue = null;
    String viewModelSecondButtonLabelValue = null;
    boolean viewModelEnabledValue = false;
    int viewModelEnabledVisibility = View.VISIBLE;
    String viewModelInfoTextValue = null;
    int viewModelProgressValue = 0;
    int viewModelValueTextVisibility = View.VISIBLE;
    String viewModelDisplayTextString = null;

    // 0x3ff covers bits 0 to 9, which are the eight slots plus 0x100 and 0x200. If none of them is
    // set, nothing is read.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      if ((dirtyFlags & 0x301L) != 0L) {
        MutableLiveData viewModelThirdButtonLabel = null;
        if (viewModel != null) {
          viewModelThirdButtonLabel = viewModel.thirdButtonLabel;
        }
        // The slot here must equal the onFieldChange case and the bit in this mask.
        updateLiveDataRegistration(0, viewModelThirdButtonLabel);
        if (viewModelThirdButtonLabel != null) {
          viewModelThirdButtonLabelValue = (String) viewModelThirdButtonLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        MutableLiveData viewModelSecondButtonLabel = null;
        if (viewModel != null) {
          viewModelSecondButtonLabel = viewModel.secondButtonLabel;
        }
        updateLiveDataRegistration(1, viewModelSecondButtonLabel);
        if (viewModelSecondButtonLabel != null) {
          viewModelSecondButtonLabelValue = (String) viewModelSecondButtonLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x304L) != 0L) {
        MutableLiveData viewModelEnabled = null;
        if (viewModel != null) {
          viewModelEnabled = viewModel.enabled;
        }
        updateLiveDataRegistration(2, viewModelEnabled);
        Boolean viewModelEnabledGetValue = null;
        if (viewModelEnabled != null) {
          viewModelEnabledGetValue = (Boolean) viewModelEnabled.getValue();
        }
        // A missing LiveData or a null value counts as false. Example: enabled holds null, so
        // firstButton and fourthButton are disabled, and secondButton and thirdButton become
        // INVISIBLE rather than GONE.
        viewModelEnabledValue = viewModelEnabledGetValue != null ? viewModelEnabledGetValue : false;
        dirtyFlags |= viewModelEnabledValue ? 0x2000L : 0x1000L;
        viewModelEnabledVisibility = viewModelEnabledValue ? View.VISIBLE : View.INVISIBLE;
      }
      if ((dirtyFlags & 0x308L) != 0L) {
        MutableLiveData viewModelInfoText = null;
        if (viewModel != null) {
          viewModelInfoText = viewModel.infoText;
        }
        updateLiveDataRegistration(3, viewModelInfoText);
        if (viewModelInfoText != null) {
          viewModelInfoTextValue = (String) viewModelInfoText.getValue();
        }
      }
      if ((dirtyFlags & 0x310L) != 0L) {
        MutableLiveData viewModelProgress = null;
        if (viewModel != null) {
          viewModelProgress = viewModel.progress;
        }
        updateLiveDataRegistration(4, viewModelProgress);
        Integer viewModelProgressGetValue = null;
        if (viewModelProgress != null) {
          viewModelProgressGetValue = (Integer) viewModelProgress.getValue();
        }
        viewModelProgressValue = viewModelProgressGetValue != null ? viewModelProgressGetValue : 0;
      }
      if ((dirtyFlags & 0x320L) != 0L) {
        MutableLiveData viewModelValueTextVisible = null;
        if (viewModel != null) {
          viewModelValueTextVisible = viewModel.valueTextVisible;
        }
        updateLiveDataRegistration(5, viewModelValueTextVisible);
        Boolean viewModelValueTextVisibleGetValue = null;
        if (viewModelValueTextVisible != null) {
          viewModelValueTextVisibleGetValue = (Boolean) viewModelValueTextVisible.getValue();
        }
        // Null counts as hidden, so statusText stays INVISIBLE until valueTextVisible holds true.
        boolean valueTextVisible = viewModelValueTextVisibleGetValue != null ? viewModelValueTextVisibleGetValue : false;
        dirtyFlags |= valueTextVisible ? 0x800L : 0x400L;
        viewModelValueTextVisibility = valueTextVisible ? View.VISIBLE : View.INVISIBLE;
      }
      if ((dirtyFlags & 0x340L) != 0L) {
        MutableLiveData viewModelDisplayText = null;
        if (viewModel != null) {
          viewModelDisplayText = viewModel.displayText;
        }
        updateLiveDataRegistration(6, viewModelDisplayText);
        DisplayValue viewModelDisplayTextGetValue = null;
        if (viewModelDisplayText != null) {
          viewModelDisplayTextGetValue = (DisplayValue) viewModelDisplayText.getValue();
        }
        if (viewModelDisplayTextGetValue != null) {
          // displayText holds a DisplayValue. fourthButton shows its toString(), and a null value
          // leaves the button text null.
          viewModelDisplayTextString = viewModelDisplayTextGetValue.toString();
        }
      }
      if ((dirtyFlags & 0x380L) != 0L) {
        MutableLiveData viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        updateLiveDataRegistration(7, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = (String) viewModelTitle.getValue();
        }
      }
    }
    // Views are written only for their own bits. A title-only change (0x80) fails this 0x304 test
    // and every other test except 0x380, so only titleText is touched.
    if ((dirtyFlags & 0x304L) != 0L) {
      this.firstButton.setEnabled(viewModelEnabledValue);
      this.secondButton.setVisibility(viewModelEnabledVisibility);
      this.thirdButton.setVisibility(viewModelEnabledVisibility);
      this.fourthButton.setEnabled(viewModelEnabledValue);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      TextViewBindingAdapter.setText(this.secondButton, viewModelSecondButtonLabelValue);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      TextViewBindingAdapter.setText(this.thirdButton, viewModelThirdButtonLabelValue);
    }
    if ((0x340L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.fourthButton, viewModelDisplayTextString);
    }
    if ((0x320L & dirtyFlags) != 0L) {
      this.statusText.setVisibility(viewModelValueTextVisibility);
    }
    if ((0x380L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((0x310L & dirtyFlags) != 0L) {
      this.progressBar.setProgress(viewModelProgressValue);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      // In this layout, infoText from slot 3 is shown in subtitleText.
      TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoTextValue);
    }
  }
}
