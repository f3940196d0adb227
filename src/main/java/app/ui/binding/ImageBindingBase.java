package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with one image view and no observable slots; SingleImageBinding's onFieldChange handles none.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public ImageBindingBase(View root, ImageView imageView) {
    super(root, 0);
    this.imageView = imageView;
  }
}
