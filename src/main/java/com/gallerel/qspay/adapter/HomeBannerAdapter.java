/*
 * Supplies banner pages for a carousel. Each page inflates a rounded item layout, then loads the
 * HomeBannerData image URL into it with Glide, using a fixed placeholder while loading and on
 * error.
 */
package com.gallerel.qspay.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerel.qspay.R;
import com.gallerel.qspay.adapter.viewholder.ImageHolder;
import com.gallerel.qspay.beans.HomeBannerData;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerData, ImageHolder> {
    /**
     * Must be set by the caller before any page is bound, because onBindView hands it to
     * Glide.with.
     */
    public Context context;

    protected HomeBannerAdapter(){
        super(null);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerData data, int position, int size) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_palace_formal);
        options.error(R.mipmap.icon_palace_formal);
        Glide.with(context)
                .load(data.getImgUrl())
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of banner_title has to be a RelativeLayout for this cast; setBannerRound then
        // rounds its corners with a radius of 10.
        RelativeLayout rl = (RelativeLayout) BannerUtils.getView(parent, R.layout.banner_title);
        BannerUtils.setBannerRound(rl,10);
        return new ImageHolder(rl);
    }
}
