/*
 * Stand-in for androidx.databinding's runtime (not served by any registry here): inflates a layout and hands the
 * view to the app's generated-style mapper (<package>.DataBinderMapperImpl), then to the mappers it depends on.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        try {
            // This stub looks up the mapper on every call, by reflection, in the context's
            // package; the library instead uses a generated mapper in androidx.databinding.
            String name = inflater.getContext().getPackageName() + ".DataBinderMapperImpl";
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            return (T) bind(mapper, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no DataBinderMapperImpl in the app's package", e);
        }
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
        if (binding == null) {
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                binding = bind(dependency, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return binding;
    }
}
