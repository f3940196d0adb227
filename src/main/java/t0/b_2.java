package t0;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/** DataBinderMapper under its short name: a = collectDependencies, b = getDataBinder. */
public abstract class b_2 extends DataBinderMapper {
    public abstract List a();

    public abstract h_2 b(View view, int layoutId);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public final h_2 getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }
}
