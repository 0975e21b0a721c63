/*
 * Shows one icon per drawable resource id in the list, each as a d_share_view row. Binding stores
 * the id as the row's tag and loads the drawable from it. A tap passes the adapter position and
 * the holder to the listener, which can read the id back from holder.itemView.getTag(). With no
 * listener set, taps do nothing.
 */
package cn.tortaren.www.chinanews.adapter.login;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.tortaren.www.chinanews.R;

/**
 * 第三方登录的平台图标：每个图标一项，条目的tag为图标的资源ID，点击时把位置和条目交给设置的监听
 */
public class LoginThirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Integer> mData;
    private ItemClickListener onItemClickListener;

    public LoginThirdAdapter(List<Integer> mData) {
        this.mData = mData;
    }

    public LoginThirdAdapter(List<Integer> mData, Context context) {
        this(mData);
    }

    public ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d_share_view, parent, false);
        return new ThirdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ThirdViewHolder viewHolder = (ThirdViewHolder) holder;
        // The tag is the Integer resource id, not the position.
        viewHolder.itemView.setTag(mData.get(position));
        viewHolder.image.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), mData.get(position)));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it follows the row after items were
                    // added or removed above it.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private static class ThirdViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView image;

        ThirdViewHolder(View itemView) {
            super(itemView);
            // The cast requires share_image in d_share_view to be an AppCompatImageView.
            image = (AppCompatImageView) itemView.findViewById(R.id.share_image);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, RecyclerView.ViewHolder holder);
    }
}
