/*
 * Hosts a two-page social notification screen in a ViewPager driven by two text tabs, with likes
 * on page 0 and comments on page 1. initView sets up the back button and takes the title from the
 * "title" extra. It then wires each tab to jump to its page, loads the tab labels from
 * CatoLanguageDataManager and builds the pager. Page changes from swipes and from tab taps both
 * reach onPageSelected, which restyles the tabs through setSelect, so the tab highlight follows
 * the current page. launch is the entry point that supplies the title extra.
 */
package com.quasaro.cato.ui.social

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.social.fragment.comment.SocialCommentFragment
import com.quasaro.cato.ui.social.fragment.like.SocialLikeFragment
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.SocialActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

/**
 * @Description : Social界面
 *
 */
class SocialActivity : BaseMVVMActivity<SocialActivityBinding, SocialViewModel>(),
    ViewPager.OnPageChangeListener {
    private var fragmentList: ArrayList<Fragment>? = null

    private fun initViewPager() {
        fragmentList = ArrayList()
        val fragmentLike = SocialLikeFragment()
        val fragmentComment = SocialCommentFragment()
        fragmentList?.add(fragmentLike)
        fragmentList?.add(fragmentComment)
        // The fragment order here fixes the page indexes that the tab listeners and setSelect rely
        // on: 0 is likes and 1 is comments.
        val pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList!!)

        mBinding?.let {
            it.vpContent.adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does
            // not destroy and recreate either page.
            it.vpContent.offscreenPageLimit = 2
            //设置默认要选中的VIewPager的页面项
            it.vpContent.currentItem = 0
            // Tab styling follows the page through onPageSelected; setSelect styles the first tab.
            it.vpContent.addOnPageChangeListener(this)
            setSelect(it.vpContent.currentItem)
        }
    }

    //设置返回文案
    private fun setLanguageData() {
        val likeStr = CatoLanguageDataManager.getLanguageHashMap("like")
        val commentStr = CatoLanguageDataManager.getLanguageHashMap("comment")
        mBinding?.let {
            it.tvLike.text = likeStr
            it.tvComment.text = commentStr
        }
    }

    /**
     * Only the highlighted background moves between tabs, and both tabs keep white bold text. Any
     * index other than 0 or 1 changes nothing. Both tabs take their typeface from tvLike.
     */
    private fun setSelect(index: Int) {
        when (index) {
            0 -> {
                mBinding?.tvLike?.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding?.tvLike?.setBackgroundResource(R.drawable.common_cato_btn_bg)
                mBinding?.tvLike?.setTypeface(mBinding?.tvLike?.typeface, Typeface.BOLD);

                mBinding?.tvComment?.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding?.tvComment?.setTypeface(mBinding?.tvLike?.typeface, Typeface.BOLD);
                mBinding?.tvComment?.setBackgroundResource(R.color.transparent)
            }

            1 -> {
                mBinding?.tvComment?.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding?.tvComment?.setTypeface(mBinding?.tvLike?.typeface, Typeface.BOLD);
                mBinding?.tvComment?.setBackgroundResource(R.drawable.common_cato_btn_bg)

                mBinding?.tvLike?.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding?.tvLike?.setTypeface(mBinding?.tvLike?.typeface, Typeface.BOLD);
                mBinding?.tvLike?.setBackgroundResource(R.color.transparent)
            }
        }
    }

    override fun buildViewModel(): SocialViewModel {
        return SocialViewModel()
    }

    override fun SocialActivityBinding.initView() {
        // A missing extra gives a null title, but launch always puts one.
        val title = intent.getStringExtra("title")
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        icTop.tvSubscriptionTitle.text = title

        //Like Btn点击事件监听
        tvLike.setOnDebouncedClickListener {
            vpContent.setCurrentItem(0)
        }
        //Comment Btn点击事件监听
        tvComment.setOnDebouncedClickListener {
            vpContent.setCurrentItem(1)
        }

        setLanguageData()
        initViewPager()
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the page view for analytics under "Social Notification" after the base class has
        // finished its own onCreate.
        AnalysysUtils.pageView(this, SocialActivity::class.java, "Social Notification")
    }

    override fun paddingTopEnable() = true

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Fires for swipes and for the setCurrentItem calls in the tab listeners alike, so the tab
        // styling is handled in one place.
        setSelect(position)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, title: String) {
            val intent = Intent(context, SocialActivity::class.java)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to attach it to.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
