/*
 * Wraps a post's info, an optional native ad and a view type; getItemType hands the type to a
 * multi-type list adapter, which uses it to pick each row's layout.
 */
package com.gartenor.meetion.data.entity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gartenor.meetion.data.bean.ModelResponse;

public class DynamicEntity implements MultiItemEntity {
    private ModelResponse.DynamicInfo info;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Set by the constructor or setType and returned as is by getItemType.
     */
    private int type;

    /** The feed ad this item shows (ad items), and whether it has been shown. */
    private GMNativeAd gmNativeAd;
    /**
     * Starts false; only setShowAd changes it.
     */
    private boolean showAd;

    public GMNativeAd getGmNativeAd() {
        return gmNativeAd;
    }

    public void setGmNativeAd(GMNativeAd gmNativeAd) {
        this.gmNativeAd = gmNativeAd;
    }

    public boolean getShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setInfo(ModelResponse.DynamicInfo info) {
        this.info = info;
    }

    public DynamicEntity(ModelResponse.DynamicInfo info,int type) {
        this.info = info;
        this.type = type;
    }

    public ModelResponse.DynamicInfo getInfo() {
        return info;
    }

    /**
     * Equals -1; passing it as the constructor's type makes getItemType return -1 for this item.
     */
    public final static int ITEM_VIEW_DYNAMIC = -0x1;

    @Override
    public int getItemType() {
        return type;
    }
}
