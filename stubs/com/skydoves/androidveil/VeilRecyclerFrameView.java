// Stand-in for AndroidVeil's VeilRecyclerFrameView (com.skydoves.androidveil), not served here:
// the user's RecyclerView with a list of grey placeholder rows over it until unVeil() (no shimmer).
package com.skydoves.androidveil;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the user's RecyclerView and a placeholder RecyclerView over it; veil and unVeil swap
 * which one shows, and isVeiled reads the placeholder list's visibility.
 */
public class VeilRecyclerFrameView extends RelativeLayout {
    private final RecyclerView userRecyclerView;
    private final RecyclerView veiledRecyclerView;
    private final VeilAdapter veilAdapter = new VeilAdapter();

    public VeilRecyclerFrameView(Context context) {
        this(context, null);
    }

    public VeilRecyclerFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        userRecyclerView = new RecyclerView(context);
        veiledRecyclerView = new RecyclerView(context);
        veiledRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        veiledRecyclerView.setAdapter(veilAdapter);
        addView(userRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(veiledRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        veiledRecyclerView.setVisibility(GONE);
    }

    public void setVeilLayout(int layout) {
        veilAdapter.layout = layout;
        veilAdapter.notifyDataSetChanged();
    }

    public void setVeilLayout(int layout, VeiledItemOnClickListener listener) {
        veilAdapter.listener = listener;
        setVeilLayout(layout);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        userRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        userRecyclerView.setLayoutManager(layoutManager);
    }

    /** Shows size placeholder rows over the list. */
    public void addVeiledItems(int size) {
        veilAdapter.size = size;
        veilAdapter.notifyDataSetChanged();
        veil();
    }

    public void veil() {
        veiledRecyclerView.setVisibility(VISIBLE);
        userRecyclerView.setVisibility(INVISIBLE);
    }

    public void unVeil() {
        veiledRecyclerView.setVisibility(GONE);
        userRecyclerView.setVisibility(VISIBLE);
    }

    public boolean isVeiled() {
        return veiledRecyclerView.getVisibility() == VISIBLE;
    }

    public RecyclerView getRecyclerView() {
        return userRecyclerView;
    }

    public RecyclerView getVeiledRecyclerView() {
        return veiledRecyclerView;
    }

    private static final class VeilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int layout;
        int size;
        VeiledItemOnClickListener listener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false) : new View(parent.getContext());
            // Each placeholder row is painted a flat #EEEEEE, and with no veil layout set it is an
            // empty View, so rows then have no content of their own.
            row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClicked(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return size;
        }
    }
}
