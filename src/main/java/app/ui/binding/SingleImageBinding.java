/*
 * Binds a layout whose single ImageView may sit under one or more root views, with no observable
 * data. The constructor maps the image view, tags every root with this binding and sets one dirty
 * bit. executeBindings only clears that bit, since there is nothing to copy into the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvobex.ic705remote.R;

public final class SingleImageBinding extends ImageBindingBase {
  public long dirtyFlags = -1L;

  public SingleImageBinding(View[] roots) {
    this(roots, mapBindings(roots));
  }

  private SingleImageBinding(View[] roots, Object[] bindings) {
    // roots must hold at least one view; roots[0] becomes the binding's root.
    super(roots[0], (ImageView) bindings[0]);
    this.imageView.setTag(null);
    for (View root : roots) {
      root.setTag(R.id.dataBinding, this);
    }
    // mark everything dirty and schedule the first bind
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Fills the binding slots from every root view of the layout
  private static Object[] mapBindings(View[] roots) {
    // One slot for the image view; every root is scanned into it with no id map.
    Object[] bindings = new Object[1];
    for (int i = 0; i < roots.length; i++) {
      ViewDataBinding.mapBindings(roots[i], bindings, null, true);
    }
    return bindings;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
