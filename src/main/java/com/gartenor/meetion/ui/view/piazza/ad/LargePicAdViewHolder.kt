/*
 * Binds a self-rendered native ad into a list row. showAd maps the layout's view ids into a
 * GMViewBinder, and onBindLargeAdHolder calls bindData and then loads the main image. bindData
 * sets up the dislike button, the downloadable-app panel, the shared interaction listener, the
 * click and call-to-action views registered with the ad, and then the title, description, source,
 * icon and button text. Each view whose visibility depends on the ad is set in both branches, so a
 * recycled row does not keep the previous ad's state. A dislike removes the entry from the
 * adapter's list and refreshes it.
 */
package com.gartenor.meetion.ui.view.piazza.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.entity.DynamicEntity
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.piazza.DynamicInfoAdapter

object LargePicAdViewHolder {
    /**
     * One listener instance is shared by every bound ad; it only logs, so it holds no per-item
     * state.
     */
    private val listener = object : GMNativeAdListener {
        override fun onAdShow() {
            LoggerHelper.getLogger("ad").d("广告展示")
        }

        override fun onAdClick() {
            LoggerHelper.getLogger("ad").d("自渲染广告被点击")
        }
    }

    fun showAd(
        adapter: DynamicInfoAdapter,
        context: Context,
        holder: BaseViewHolder,
        mData: MutableList<DynamicEntity>,
        item: DynamicEntity,
        mCallBack: DynamicInfoAdapter.DislikeCallBack
    ) {
        //创建ViewBinder
        val viewBinder = GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image)
            .callToActionId(R.id.btn_listitem_creative)
            .logoLayoutId(R.id.tt_ad_logo)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        onBindLargeAdHolder(adapter, context, mData, holder, item, viewBinder, mCallBack)
    }

    private fun onBindLargeAdHolder(
        adapter: DynamicInfoAdapter,
        context: Context,
        mData: MutableList<DynamicEntity>,
        holder: BaseViewHolder,
        item: DynamicEntity,
        viewBinder: GMViewBinder,
        mCallBack: DynamicInfoAdapter.DislikeCallBack
    ) {

        val gmNativeAd = item.gmNativeAd

        bindData(adapter, context, mData, holder.itemView, holder, item, viewBinder, mCallBack)
        // The main image is loaded only when its URL is non-null and non-empty, after bindData has
        // registered the views.
        gmNativeAd.imageUrl?.let {
            if (StringHelper.isNotEmpty(it)) {
                val holderView = holder.getView<ImageView>(R.id.iv_listitem_image)
                GlideHelper.loadImage(holderView, it)
            }
        }
    }

    private fun bindData(
        adapter: DynamicInfoAdapter,
        context: Context,
        mData: MutableList<DynamicEntity>,
        convertView: View,
        holder: BaseViewHolder,
        item: DynamicEntity,
        viewBinder: GMViewBinder,
        mCallBack: DynamicInfoAdapter.DislikeCallBack
    ) {
        val gmNativeAd = item.gmNativeAd
        if (gmNativeAd.hasDislike()) {
            // Requires context to be an Activity; the cast throws otherwise.
            val gmAdDislike = gmNativeAd.getDislikeDialog(context as Activity)
            val view = holder.getView<ImageView>(R.id.iv_listitem_dislike)
            view.setVisible()
            // Each tap shows the dialog and then attaches a fresh callback to it.
            view.setOnClickListener(View.OnClickListener {
                gmAdDislike.showDislikeDialog()
                gmAdDislike.setDislikeCallback(object : GMDislikeCallback {
                    override fun onShow() {
                        LoggerHelper.getLogger("ad").d("LargePicAdViewHolder:onShow")
                    }

                    override fun onCancel() {
                        LoggerHelper.getLogger("ad").d("LargePicAdViewHolder:onCancel")
                    }

                    override fun onSelected(position: Int, value: String?) {
                        //隐藏条目
                        mData.remove(item)
                        adapter.notifyDataSetChanged()
                        mCallBack.dislikeClick()
                        LoggerHelper.getLogger("ad").d("LargePicAdViewHolder:onSelected")
                    }

                    override fun onRefuse() {
                        LoggerHelper.getLogger("ad").d("LargePicAdViewHolder:onRefuse")
                    }
                })
            })
        } else {
            // Hidden explicitly so a recycled row that showed a dislike-capable ad does not keep
            // the button.
            holder.getView<View>(R.id.iv_listitem_dislike).setGone()
        }

        //展示下载类广告的应用信息
        setDownLoadAppInfo(gmNativeAd, holder)
        //设置交互监听
        gmNativeAd.setNativeAdListener(listener)

        //可点击的view
        val clickViews: MutableList<View> = ArrayList()
        // The whole row plus the text and icon views count as ad clicks; which image views are
        // added depends on the row type.
        clickViews.add(convertView)
        clickViews.add(holder.getView(R.id.tv_listitem_ad_source))
        clickViews.add(holder.getView(R.id.tv_listitem_ad_title))
        clickViews.add(holder.getView(R.id.tv_listitem_ad_desc))
        clickViews.add(holder.getView(R.id.iv_listitem_icon))
        // Type 1 rows add the three small images, types 2 through 5 add the single large image,
        // and any other type adds no image view.
        when (item.itemType) {
            1 -> {
                clickViews.add(holder.getView(R.id.iv_listitem_image1))
                clickViews.add(holder.getView(R.id.iv_listitem_image2))
                clickViews.add(holder.getView(R.id.iv_listitem_image3))
            }

            2 -> clickViews.add(holder.getView(R.id.iv_listitem_image))
            3 -> clickViews.add(holder.getView(R.id.iv_listitem_image))
            4 -> clickViews.add(holder.getView(R.id.iv_listitem_image))
            5 -> clickViews.add(holder.getView(R.id.iv_listitem_image))
        }


        // Only the call-to-action button is registered as a creative view, apart from the plain
        // click views.
        val creativeViews: MutableList<View> = ArrayList()
        creativeViews.add(holder.getView(R.id.btn_listitem_creative))

        // Registration uses both lists and the binder; the row's root view must be a ViewGroup or
        // the cast fails.
        gmNativeAd.registerView(
            (context as Activity),
            (convertView as ViewGroup?)!!,
            clickViews,
            creativeViews,
            viewBinder
        )
        holder.setText(R.id.tv_listitem_ad_title, gmNativeAd.title)
        holder.setText(R.id.tv_listitem_ad_desc, gmNativeAd.description)
        // An empty or null source falls back to the fixed label "广告来源".
        holder.setText(
            R.id.tv_listitem_ad_source,
            if (TextUtils.isEmpty(gmNativeAd.source)) "广告来源" else gmNativeAd.source
        )

        // Only null is checked here, so an empty icon URL still reaches GlideHelper.
        if (gmNativeAd.iconUrl != null) {
            val imageView = holder.getView<ImageView>(R.id.iv_listitem_icon)
            GlideHelper.loadImage(imageView, gmNativeAd.iconUrl)
        }
        val button = holder.getView<Button>(R.id.btn_listitem_creative)
        // Types 4 and 2 or 3 show the ad's actionText, falling back to "立即下载" and "查看详情"
        // respectively; type 5 always shows "立即拨打"; any other type hides the button.
        when (gmNativeAd.interactionType) {
            4 -> {
                button.visibility = View.VISIBLE
                button.text =
                    (if (TextUtils.isEmpty(gmNativeAd.actionText)) "立即下载" else gmNativeAd.actionText)
            }

            5 -> {
                button.visibility = View.VISIBLE
                button.text = "立即拨打"
            }

            2, 3 -> {
                button.visibility = View.VISIBLE
                button.text =
                    (if (TextUtils.isEmpty(gmNativeAd.actionText)) "查看详情" else gmNativeAd.actionText)
            }

            else -> button.visibility = View.GONE
        }
    }

    /**
     * 展示下载类广告的应用信息
     */
    private fun setDownLoadAppInfo(gmNativeAd: GMNativeAd?, holder: BaseViewHolder) {
        // With no ad or no app info the panel is hidden; otherwise each field is shown after a
        // label, the package size as its unformatted value.
        if (gmNativeAd != null
            && gmNativeAd.nativeAdAppInfo != null
        ) {
            holder.setVisible(R.id.app_info, true)
            val appInfo = gmNativeAd.nativeAdAppInfo
            holder.setText(R.id.app_name, "应用名称：" + appInfo.appName)
            holder.setText(R.id.author_name, "开发者：" + appInfo.authorName)
            holder.setText(R.id.package_size, "包大小：" + appInfo.packageSizeBytes)
            holder.setText(R.id.permissions_url, "权限url:" + appInfo.permissionsUrl)
            holder.setText(R.id.privacy_agreement, "隐私url：" + appInfo.privacyAgreement)
            holder.setText(R.id.version_name, "版本号：" + appInfo.versionName)
            holder.setText(
                R.id.permissions_content,
                "权限内容:" + getPermissionsContent(appInfo.permissionsMap)
            )
        } else {
            holder.setGone(R.id.app_info, true)
        }
    }

    /**
     * Joins each entry as key, " : ", value and a trailing space, in the map's key order. A null
     * or empty map gives an empty string, a null value appears as the text null, and {"CAMERA" to
     * "take photos"} gives "CAMERA : take photos ".
     */
    private fun getPermissionsContent(permissionsMap: Map<String, String>?): String {
        if (permissionsMap == null) {
            return ""
        }
        var permissionsContent = ""
        val stringBuffer = StringBuffer()
        for (key in permissionsMap.keys) {
            stringBuffer.append(
                key + " : "
                        + permissionsMap[key] + " "
            )
        }
        permissionsContent = stringBuffer.toString()
        return permissionsContent
    }
}
