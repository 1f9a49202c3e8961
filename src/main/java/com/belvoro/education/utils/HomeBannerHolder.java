/*
 * Each banner page is a single ImageView stretched to fill its bounds, and its url is loaded
 * through GlideUtil, which skips the load for a null or destroyed context.
 */
package com.belvoro.education.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belvoro.education.utils.Glide.GlideUtil;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图的一页：一张图片，数据是完整的图片地址
 */
public class HomeBannerHolder implements Holder<String> {
    /**
     * Set in createView and read in UpdateUI, so createView must run on this holder before
     * UpdateUI.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtil.ShowImage(context, data, imageView);
    }
}
