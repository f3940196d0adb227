/* Stand-in for androidx.databinding's runtime (not served by any registry here): a layout-to-binding mapper. */
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
