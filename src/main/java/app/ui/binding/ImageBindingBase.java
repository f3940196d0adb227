package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import t0.h_2;

/**
 * Binding with one image view and no observable slots; SingleImageBinding's Q0 handles none.
 */
public abstract class ImageBindingBase extends h_2 {
  public final ImageView imageView;

  public ImageBindingBase(View root, ImageView imageView) {
    super(root, 0);
    this.imageView = imageView;
  }
}
