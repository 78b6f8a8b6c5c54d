/*
 * Loads ads through PangleAdManager, binds them into game detail layouts and reports ad-task
 * results to a server. Each show method initializes the ad SDK on demand, then loads a native,
 * rewarded or banner ad and hands the result to a caller block. setGameAd and bindAdData fill a
 * PangleFeedAdViewBinding from a native ad. setGameBannerAd attaches a banner and records it in
 * shared state so that destroyBanner can release it later. The network methods call the API
 * service through RxSchedulers and reduce each response to a success flag, plus award data, for
 * the caller.
 */
package com.quasaro.cato.manager

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.quasaro.cato.bean.AdsListBean
import com.quasaro.cato.bean.TaskAwardBean
import com.quasaro.cato.bean.TaskConfigBean
import com.quasaro.catologinlibrary.databinding.PangleFeedAdViewBinding
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.databinding.FragmentGameDetailBinding
import com.quasaro.cloudgame.databinding.GameDetailV2ItemTopBinding
import com.quasaro.cloudgame.utils.CommonHelper
import ads.PangleAdManager
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers
import java.net.URL

object CatoAdsManager {

    val TAG = "CatoAdsManager"

    /**
     * Reset to false whenever startShowBannerAds receives a load result, whether or not an ad came
     * back.
     */
    var isGetCash = false

    var cashPagBannerAd: PAGBannerAd? = null

    /**
     * Set by the first setGameBannerAd overload and read by its dismiss listener to hide flAds;
     * destroyBanner sets it back to null.
     */
    private var nowBinding : FragmentGameDetailBinding? = null
    /**
     * Binds a native ad into a feed item: it registers views and text through bindAdData, then
     * puts the SDK media view into the video container; nothing happens when the ad has no
     * nativeAdData.
     */
    fun setGameAd(
        viewHolder: PangleFeedAdViewBinding,
        item: PAGNativeAd) {
        item.nativeAdData?.let { nativeAdData ->
            val listForInteraction: MutableList<View> = ArrayList()
            // The video container is passed as the image list, so taps on it count as ad
            // interactions.
            listForInteraction.add(viewHolder.video)
            bindAdData(viewHolder, listForInteraction, item, nativeAdData)
            nativeAdData.mediaView?.let { mediaView ->
                //显示自渲染广告中的视频视图，如果存在
                if (mediaView.parent == null) {
                    viewHolder.video.removeAllViews()
                    viewHolder.video.addView(mediaView)
                }
            }
        }

    }

    /**
     * Registers the ad views for interaction and fills in title, description, button text and icon.
     */
    fun bindAdData(
        viewHolder: PangleFeedAdViewBinding,
        images: List<View>,
        ad: PAGNativeAd,
        adData: PAGNativeAdData?
    ) {
        // The logo slot is refreshed before views are registered, so the item never shows a
        // previous ad's logo.
        addAdLogoView(viewHolder, adData)
        val views: MutableList<View> = ArrayList()
        views.add(viewHolder.root)
        views.addAll(images)
        val creativeViews: MutableList<View> = ArrayList()
        creativeViews.add(viewHolder.adTitleCreativeBtnLayout.creativeBtn)
        // Root and images act as clickable views, the creative button as the call-to-action, and
        // the dislike icon as the SDK's dismiss control.
        ad.registerViewForInteraction(
            viewHolder.root, views, creativeViews, viewHolder.iconSourceLayout.dislikeIcon, object : PAGNativeAdInteractionListener {
                override fun onAdClicked() {
                }

                override fun onAdShowed() {
                }

                // Dismissal hides the whole item, but only when adData was non-null.
                override fun onAdDismissed() {
                    adData?.let {
                        viewHolder.root.visibility = View.GONE
                    }
                }
            }
        )
        viewHolder.iconSourceLayout.dislikeIcon.visibility = View.VISIBLE
        adData?.let { data ->
            viewHolder.adTitleCreativeBtnLayout.titleText.text = data.title
            viewHolder.adDesc.text = data.description
            viewHolder.adTitleCreativeBtnLayout.creativeBtn.text = data.buttonText
            val pagImageItem = data.icon
            if (pagImageItem != null) {
                // The icon is downloaded on a new thread because Android forbids network I/O on
                // the main thread.
                Thread {
                    try {
                        val bitmap = URL(pagImageItem.imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                        val iv = viewHolder.iconSourceLayout.icon
                        // View updates must run on the UI thread, so the decoded bitmap is posted
                        // back to the icon view.
                        iv.post { iv.setImageDrawable(BitmapDrawable(iv.resources, bitmap)) }
                    } catch (e: Exception) {
                    }
                }.start()
            }
        }
    }

    private fun addAdLogoView(
        viewHolder: PangleFeedAdViewBinding?,
        pagNativeAdData: PAGNativeAdData?
    ) {
        // A missing binding or missing ad data leaves the logo slot untouched, even if it holds an
        // old logo.
        if (viewHolder == null || pagNativeAdData == null) {
            return
        }
        val logoView: View? = pagNativeAdData.getAdLogoView()
        val ttAdLogo: ViewGroup = viewHolder.adTitleCreativeBtnLayout.adLogo
        // The slot is cleared before the null check, so an ad without a logo ends with an empty
        // slot, not a stale one.
        ttAdLogo.removeAllViews()
        if (logoView == null) {
            return
        }
        // The SDK logo fills the logo slot in both directions.
        ttAdLogo.addView(logoView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Adds the banner to the fragment layout and stores both ad and binding in the shared fields;
     * any exception is swallowed and the banner is not shown.
     */
    fun setGameBannerAd(viewHolder: FragmentGameDetailBinding?, mPAGBannerAd: PAGBannerAd) {
        try {
            this.nowPagBannerAd = mPAGBannerAd
            this.nowBinding = viewHolder
            val bannerView = mPAGBannerAd.getBannerView()
            nowBinding?.let { binding ->
                binding.flAds?.addView(bannerView)
            }
            mPAGBannerAd.setAdInteractionListener(object : PAGBannerAdInteractionListener{
                override fun onAdShowed() {
                }

                override fun onAdClicked() {
                }

                override fun onAdDismissed() {
                    // The listener reads the shared nowBinding, so it hides flAds on whichever
                    // binding the latest call of this overload stored.
                    nowBinding?.let { binding ->
                        binding.flAds?.visibility = View.GONE
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Works like the fragment overload but keeps the item binding only inside the listener, so
     * nowBinding is not changed.
     */
    fun setGameBannerAd(activity: Activity,viewHolder: GameDetailV2ItemTopBinding?, mPAGBannerAd: PAGBannerAd) {
        try {
            this.nowPagBannerAd = mPAGBannerAd
            val bannerView = mPAGBannerAd.getBannerView()
            viewHolder?.flAds?.addView(bannerView)
            mPAGBannerAd.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                override fun onAdShowed() {

                }

                override fun onAdClicked() {

                }

                override fun onAdDismissed() {
                    viewHolder?.flAds?.visibility = View.GONE
                }

            })
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the banner from the latest setGameBannerAd call of either overload; this is the only
     * ad destroyBanner can release.
     */
    private var nowPagBannerAd : PAGBannerAd? = null
    fun destroyBanner(){
        try{
            this.nowPagBannerAd?.destroy()
            this.nowBinding = null
        }catch (e : Exception){

        }
    }

    /**
     * showNativeAds
     */
    fun showNativeAds(activity: Activity, block: ((PAGNativeAd) -> Unit)? = null) {
        // The SDK is initialized lazily; if initialization fails, no native ad is loaded and block
        // is never called.
        if (PangleAdManager.getInstance().isInitialized()) {
            startShowNativeAds(activity, block)
        } else {
            PangleAdManager.getInstance().init(
                CatoApplication.application,
                R.mipmap.ic_launcher_cato,
                isTestMode = C.isDebug()
            ) {
                if (it) {
                    startShowNativeAds(activity, block)
                }
            }
        }
    }

    fun startShowNativeAds(activity: Activity, block: ((PAGNativeAd) -> Unit)? = null) {
        // A null load result is dropped, so block only ever receives a real ad.
        PangleAdManager.getInstance().loadNative(activity, isTestMode = C.isDebug()){
            it?.let { ad -> block?.invoke(ad) }
        }
    }

    /**
     * showRewardedAds
     */
    fun showRewardedAds(
        activity: Activity,
        taskId: String,
        tip: String,
        block: ((Boolean, TaskAwardBean?) -> Unit)? = null
    ) {
        if (PangleAdManager.getInstance().isInitialized()) {
            startShowRewardedAds(activity, taskId, tip, block)
        } else {
            // Unlike the native path, a failed initialization here shows the tip and reports
            // false, so the caller always hears back.
            PangleAdManager.getInstance().init(
                CatoApplication.application,
                R.mipmap.ic_launcher_cato,
                isTestMode = C.isDebug()
            ) {
                if (it) {
                    startShowRewardedAds(activity, taskId, tip, block)
                } else {
                    ToastUtils2.show(tip)
                    block?.invoke(false, null)
                }
            }
        }
    }

    fun startShowRewardedAds(
        activity: Activity,
        taskId: String,
        tip: String,
        block: ((Boolean, TaskAwardBean?) -> Unit)? = null
    ) {
        PangleAdManager.getInstance().loadRewarded(activity, isTestMode = C.isDebug()) {
            // Only codes 0 and -2 are handled. With 0, the same taskId and block go to
            // getAdTaskAward, so block receives the server's verdict. With -2, the tip is shown
            // and false is reported. Any other code leaves block uncalled.
            when (it) {
                0 -> {
                    getAdTaskAward(taskId, block)
                }

                -2 -> {
                    ToastUtils2.show(tip)
                    block?.invoke(false, null)
                }
            }
        }
    }

    /**
     * showBannerAds
     */
    fun showBannerAds(
        block: ((PAGBannerAd) -> Unit)? = null
    ) {
        if (PangleAdManager.getInstance().isInitialized()) {
            startShowBannerAds(block)
        } else {
            // The init result is ignored, and a banner load is attempted even when initialization
            // failed.
            PangleAdManager.getInstance().init(
                CatoApplication.application,
                R.mipmap.ic_launcher_cato,
                isTestMode = C.isDebug()
            ) {
                startShowBannerAds(block)
            }
        }
    }

    fun startShowBannerAds(
        block: ((PAGBannerAd) -> Unit)? = null
    ) {
        PangleAdManager.getInstance().loadBanner(isTestMode = C.isDebug()) {
            isGetCash = false
            // A failed banner load calls nothing, so the caller gets no failure signal.
            if (it != null) {
                block?.invoke(it)
            }
        }
    }

    /**
     * request the award for a finished ad task
     */
    fun getAdTaskAward(taskId: String, block: ((Boolean, TaskAwardBean?) -> Unit)? = null) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("task_id", taskId)
        api.getAdTaskAward(params.requestBody)
            .compose(RxSchedulers.observableWithTransformer<TaskAwardBean?>())
            .subscribe(object : ApiObserver<TaskAwardBean?>() {
                override fun onError(e: Throwable) {
                    block?.invoke(false, null)
                }

                override fun onSuccess(data: TaskAwardBean?) {
                    if (data != null && data.status == 200) {
                        block?.invoke(true, data)
                    } else {
                        block?.invoke(false, null)
                    }
                }
            })
    }

    /**
     * get task config and report whether the task center is switched on
     */
    fun getTaskConfig(block: ((Boolean) -> Unit)? = null) {
        val api = ApiFactory.gitApiService()
        api.getTaskConfig(RequestParams().requestBody)
            .compose(RxSchedulers.observableWithTransformer())
            .subscribe(object : ApiObserver<TaskConfigBean?>() {
                override fun onError(e: Throwable) {
                    // The only observer here that passes errors to ApiObserver's default handling
                    // before reporting false.
                    super.onError(e)
                    block?.invoke(false)
                }

                override fun onSuccess(data: TaskConfigBean?) {
                    if (data != null && data.status == 200) {
                        // When status is 200 but data or onOff is null, block is never called at
                        // all.
                        data.data?.let { taskConfigBean ->
                            taskConfigBean.onOff?.let { onOffList ->
                                if (onOffList.any { it.type.equals("taskCenter") && it.status == 1 }) {
                                    block?.invoke(true)
                                } else {
                                    block?.invoke(false)
                                }
                            }
                        }
                    } else {
                        block?.invoke(false)
                    }
                }
            })
    }

    /**
     * get ads list data
     */
    fun getAdsList(block: ((Boolean) -> Unit)? = null) {
        val api = ApiFactory.gitApiService()
        api.adsList(RequestParams().requestBody)
            .compose(RxSchedulers.observableWithTransformer())
            .subscribe(object : ApiObserver<AdsListBean?>() {
                override fun onError(e: Throwable) {
                    block?.invoke(false)
                }

                override fun onSuccess(data: AdsListBean?) {
                    if (data != null && data.status == 200) {
                        // The whole response bean, status included, is serialized back to JSON
                        // before it is stored.
                        val jsonString = GsonUtils.toJson(data)
                        CommonHelper.supdateAdsList(jsonString!!)
                        block?.invoke(true)
                    } else {
                        block?.invoke(false)
                    }
                }
            })
    }
}
