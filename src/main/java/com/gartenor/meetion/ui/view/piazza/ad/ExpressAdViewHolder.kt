/*
 * Shows a template native ad inside a DynamicInfoAdapter row: it attaches a dislike callback that
 * removes the entry from the shared data list, and a listener that records impressions and places
 * the rendered view, then asks the ad to render. Only onRenderSuccess puts the ad view into the
 * row's FrameLayout, replacing whatever that container held before. The list, adapter and dislike
 * callback belong to the adapter, so removal and refresh act on the same list the adapter
 * displays.
 */
package com.gartenor.meetion.ui.view.piazza.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.entity.DynamicEntity
import com.gartenor.meetion.ui.adapter.piazza.DynamicInfoAdapter

object ExpressAdViewHolder {
    fun showAd(
        adapter: DynamicInfoAdapter, mData: MutableList<DynamicEntity>, mContext: Context,
        holder: BaseViewHolder, item: DynamicEntity, mCallBack: DynamicInfoAdapter.DislikeCallBack
    ) {
        val adContainer: FrameLayout = holder.getView(R.id.iv_listitem_express)

        val gmNativeAd = item.gmNativeAd
        try {
            // The dislike callback is attached only when the ad offers one. It needs an Activity,
            // so if mContext is not one the cast throws, and the catch below ends the setup before
            // the listener and render.
            if (gmNativeAd.hasDislike()) {
                gmNativeAd.setDislikeCallback(
                    mContext as Activity,
                    object : GMDislikeCallback {
                        // Picking a reason drops this entry from mData, notifies the owner through
                        // dislikeClick and refreshes the whole list.
                        override fun onSelected(position: Int, value: String?) {
                            //隐藏条目
                            if (mData.contains(
                                    item
                                )
                            ) mData.remove(item)
                            mCallBack.dislikeClick()
                            adapter.notifyDataSetChanged()
                            LoggerHelper.getLogger("ad").d("ttAdDislike:onSelected")
                        }

                        override fun onCancel() {
                            LoggerHelper.getLogger("ad").d("ttAdDislike:onCancel")
                        }

                        override fun onRefuse() {
                            LoggerHelper.getLogger("ad").d("ttAdDislike:onRefuse")
                        }

                        override fun onShow() {
                            LoggerHelper.getLogger("ad").d("ttAdDislike:onShow")
                        }
                    })
            }
            gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdClick() {
                    LoggerHelper.getLogger("ad")
                        .d("onAdClick：模板广告被点击")
                }

                override fun onAdShow() {
                    item.showAd = true
                    mData?.let {
                        if (it.size > 0) {
                            // indexOf matches by equals, so an equal entry held in the list is
                            // flagged even if it is a different object from item.
                            val indexOf: Int = it.indexOf(item)

                            if (indexOf >= 0) {
                                it[indexOf].showAd = true

                            }
                        }

                    }
                    LoggerHelper.getLogger("ad").d("onAdShow：模板广告show")
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    LoggerHelper.getLogger("ad")
                        .d("onRenderFail   code=" + code + ",msg=" + msg)
                }

                /**
                 * 模板广告渲染成功回调接口，返回：广告view、宽、高
                 *
                 * @param width：view宽
                 * @param height:view高
                 */
                override fun onRenderSuccess(width: Float, height: Float) {
                    LoggerHelper.getLogger("ad").d("onRenderSuccess")
                    val expressView: View? = gmNativeAd.getExpressView()

                    //创建广告布局参数
                    var adViewWidth = FrameLayout.LayoutParams.MATCH_PARENT

                    //高度
                    var adViewHeight = FrameLayout.LayoutParams.WRAP_CONTENT

                    // Unless the SDK reports exactly -1 by -2, the view takes the screen width and
                    // a height scaled by the reported ratio; a 640 x 360 ad on a 1080 px screen
                    // gets 1080 * 360 / 640 = 607 px.
                    if (width != -1f || height != -2f) {
                        adViewWidth = UIUtils.getScreenWidth(mContext)
                        adViewHeight = (adViewWidth * height / width).toInt()
                    }

                    if (expressView != null) {
                        // A View can have only one parent, so it is detached from any earlier
                        // container first; addView would throw otherwise.
                        UIUtils.removeFromParent(expressView)
                        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                            adViewWidth,
                            adViewHeight
                        )

                        adContainer.removeAllViews()
                        //传入模板广告view和模板广告view的布局参数
                        adContainer.addView(expressView, layoutParams)
                    }
                }
            })
            // Listeners are set before render so its render and show callbacks reach them.
            gmNativeAd.render()
        } catch (e: Exception) {
            // Exceptions are only printed; the container then keeps its previous contents.
            e.printStackTrace()
        }
    }
}
