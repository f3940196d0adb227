/*
 * Connects the eight LiveData fields of a MeterViewModel to the full meter panel, which has
 * separate infoText and valueText views and no subtitle view. Each LiveData lives in a numbered
 * observer slot. A change arrives in onFieldChange and sets that slot's dirty bit, and a later
 * executeBindings pass reads the dirty values and updates just the affected views. Construction
 * and setViewModel set bits that every section mask contains, which forces a complete refresh.
 * Until a model is set, mViewModel is null and each view receives its default.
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

public final class MeterPanelFullBinding extends MeterPanelBindingBase {
  /**
   * Id-mapped views land at indexes 9 to 12, one more than the compact panel because of
   * guidelineRight; none of them is kept as a field.
   */
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

  static {
    ID_TO_INDEX.put(R.id.meterGauge, 9);
    ID_TO_INDEX.put(R.id.rotaryKnob, 10);
    ID_TO_INDEX.put(R.id.guidelineLeft, 11);
    ID_TO_INDEX.put(R.id.guidelineRight, 12);
  }

  /**
   * Binding index 2; shows viewModel.infoText from slot 3.
   */
  public final TextView infoText;

  /**
   * Binding index 3; only its visibility is bound, from valueTextVisible in slot 5.
   */
  public final TextView valueText;

  /**
   * Bits 0x1 to 0x80 are observable slots 0 to 7 (bit = 1 << slot). 0x100 marks a new view model
   * and 0x200 the initial bind. Each section in executeBindings tests its own bit plus 0x300, so a new model or
   * the first pass refreshes every view.
   */
  public long dirtyFlags = -1L;

  public MeterPanelFullBinding(View root) {
    this(root, mapBindings(root));
  }

  private MeterPanelFullBinding(View root, Object[] bindings) {
    // subtitleText is passed as null because this layout has no such view, so code in this class
    // never calls a method on it. secondButton is index 5 and thirdButton is index 4.
    super(root, (Button) bindings[1], (Button) bindings[5], (Button) bindings[4], (Button) bindings[8],
        (ConstraintLayout) bindings[0], (TextView) bindings[6], (ProgressBar) bindings[7], null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.fourthButton.setTag(null);
    this.rootLayout.setTag(null);
    this.infoText = (TextView) bindings[2];
    this.infoText.setTag(null);
    this.valueText = (TextView) bindings[3];
    this.valueText.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    // Registering the binding on root under R.id.dataBinding ties the view tree to this instance.
    root.setTag(R.id.dataBinding, this);
    // mark everything dirty and schedule the first bind
    synchronized(this) {
      // 0x200 is included in each section mask, so the first pass fills every view even though no
      // LiveData has reported a change.
      dirtyFlags = 512L;
    }
    requestRebind();
  }

  // Fills the binding slots from the view tree of the layout
  private static Object[] mapBindings(View root) {
    // Thirteen slots: indexes 0 to 8 come from tagged views and 9 to 12 from ID_TO_INDEX.
    Object[] bindings = new Object[13];
    ViewDataBinding.mapBindings(root, bindings, ID_TO_INDEX, true);
    return bindings;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a slot bit, the model bit or the initial bit is still waiting for
      // executeBindings.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(MeterViewModel viewModel) {
    // The model reference is written outside the lock. The dirty bit is set inside it, so the
    // read-and-clear in executeBindings cannot drop it.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(0);
    // Schedules the pass that runs executeBindings with bit 0x100 set.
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
            // Slot 7 uses bit 0x80, which matches the 0x380 mask of the title section.
            dirtyFlags |= 0x80L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  /**
   * Each onChange handler sets bit 1 << slot only for fieldId 0 and returns whether it did.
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
    // The local copy shadows the field. Sections below test and extend the local copy, while the
    // field is already 0 for any change that arrives meanwhile.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so the whole pass uses one model even if setViewModel runs during it.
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

    // Skips all reading when no bit from 0 to 9 is set; the view writes below still check their
    // own masks.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      if ((dirtyFlags & 0x301L) != 0L) {
        MutableLiveData viewModelThirdButtonLabel = null;
        if (viewModel != null) {
          viewModelThirdButtonLabel = viewModel.thirdButtonLabel;
        }
        // The slot passed here must match the case in onFieldChange and the bit in this mask (slot 0 is 0x1).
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
        // enabled defaults to false when the LiveData or its value is null. true gives VISIBLE and
        // false gives INVISIBLE for secondButton and thirdButton.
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
        // Re-registering on every pass lets the slot follow a replaced LiveData, or drop its
        // observer when the model is null.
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
        // A null value maps to false, so valueText stays INVISIBLE until valueTextVisible is true.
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
        // The button text is DisplayValue.toString(); a null DisplayValue leaves the text null.
        if (viewModelDisplayTextGetValue != null) {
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
    // Example: the first pass carries 0x200, and 0x200 & 0x304 is nonzero, so all four buttons are
    // updated from enabled.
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
    if ((dirtyFlags & 0x308L) != 0L) {
      // Here infoText feeds its own view, whereas the compact panel sends the same slot to
      // subtitleText.
      TextViewBindingAdapter.setText(this.infoText, viewModelInfoTextValue);
    }
    if ((0x320L & dirtyFlags) != 0L) {
      this.valueText.setVisibility(viewModelValueTextVisibility);
    }
    if ((0x380L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    // Progress falls back to 0 when the LiveData is missing or holds null.
    if ((dirtyFlags & 0x310L) != 0L) {
      this.progressBar.setProgress(viewModelProgressValue);
    }
  }
}
