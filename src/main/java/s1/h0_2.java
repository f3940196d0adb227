package s1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under its short name: a = getItemCount, d = onBindViewHolder, e = onCreateViewHolder. */
public abstract class h0_2 extends RecyclerView.Adapter<g1_2> {
    public abstract int a();

    public abstract void d(g1_2 holder, int position);

    public abstract g1_2 e(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(g1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final g1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent, viewType);
    }
}
