// Stand-in for TUIKit's GlideEngine (tuicore, not served): loads images with Glide, optionally with
// rounded corners (radius in dp) or blurred.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int radius) {
        int px = Math.max(1, Math.round(radius * imageView.getResources().getDisplayMetrics().density));
        Glide.with(imageView.getContext()).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(imageView);
    }

    public static void loadImageBlur(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url).transform(new CenterCrop(), new BlurTransformation(Math.max(1, radius)))
                .into(imageView);
    }
}
