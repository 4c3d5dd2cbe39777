// Stand-in for com.skydoves:androidveil (VeilRecyclerFrameView), not served here.
package com.skydoves.androidveil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows placeholder rows ("veiled" items) until {@link #unVeil()} is called.
 * Here the placeholders are plain copies of the veil layout in a second list laid over the real one.
 */
public class VeilRecyclerFrameView extends FrameLayout {
    private final RecyclerView userRecyclerView;
    private final RecyclerView veiledRecyclerView;
    private int veilLayout;
    private int veiledItems;
    private boolean veiled;

    public VeilRecyclerFrameView(Context context) {
        this(context, null);
    }

    public VeilRecyclerFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        userRecyclerView = new RecyclerView(context);
        veiledRecyclerView = new RecyclerView(context);
        veiledRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        addView(userRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(veiledRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        veiledRecyclerView.setVisibility(GONE);
    }

    public RecyclerView getRecyclerView() {
        return userRecyclerView;
    }

    public RecyclerView getVeiledRecyclerView() {
        return veiledRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        userRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        userRecyclerView.setLayoutManager(layoutManager);
    }

    /** Sets the placeholder row layout; the list starts veiled, as the library does. */
    public void setVeilLayout(int layout, VeiledItemOnClickListener onItemClickListener) {
        veilLayout = layout;
        veil();
    }

    public void setVeilLayout(int layout) {
        setVeilLayout(layout, null);
    }

    public void addVeiledItems(int size) {
        veiledItems += size;
        veiledRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                View row = android.view.LayoutInflater.from(parent.getContext()).inflate(veilLayout, parent, false);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return veilLayout == 0 ? 0 : veiledItems;
            }
        });
    }

    public void veil() {
        veiled = true;
        veiledRecyclerView.setVisibility(VISIBLE);
        userRecyclerView.setVisibility(INVISIBLE);
    }

    public void unVeil() {
        veiled = false;
        veiledRecyclerView.setVisibility(GONE);
        userRecyclerView.setVisibility(VISIBLE);
    }

    public boolean isVeiled() {
        return veiled;
    }
}
