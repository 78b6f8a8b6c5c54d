/*
 * Non-cancelable, centered dialog that urges non-members to subscribe, listing lines of
 * promotional text and a confirm button. newInstance serializes a BeVipInfoBean to JSON in the
 * arguments, and onViewCreated parses it back before building the list. initAdapter turns each
 * popupText string into an item with a color index for BeVipInfoAdapter, and setLanguageData sets
 * the button label. The confirm button starts SubscriptionActivity only when
 * CatoLoginManager.isLogin returns true, and it dismisses the dialog in every case.
 */
package com.quasaro.cato.dialog.bevipinfo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.BeVipInfoBean
import com.quasaro.cato.bean.BeVipInfoItemBean
import com.quasaro.cato.dialog.bevipinfo.adapter.BeVipInfoAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogBeVipInfoBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import json.JsonDeserializer

/**
 * 非会员订阅引导弹窗
 */
class BeVipInfoDialog: CommentDialogFragment() {

    companion object {
        private const val BE_VIP_INFO_JSON = "be_vip_info_json"


        /**
         * The bean travels as a JSON string in the arguments bundle, which the fragment framework
         * restores when the fragment is recreated.
         */
        fun newInstance(beVipInfoBean: BeVipInfoBean): BeVipInfoDialog {
            val json = GsonUtils.toJson(beVipInfoBean)
            return BeVipInfoDialog().apply {
                arguments = Bundle().apply {
                    putString(BE_VIP_INFO_JSON, json)
                }
            }
        }
    }

    private var mBinding: DialogBeVipInfoBinding? = null

    private var beVipInfoBean: BeVipInfoBean? = null

    private val beVipInfoItemList by lazy {
        arrayListOf<BeVipInfoItemBean>()
    }

    /**
     * The adapter is given this same list instance, so clearing and refilling beVipInfoItemList
     * followed by notifyDataSetChanged is how the rows get updated.
     */
    private val beVipInfoAdapter by lazy {
        BeVipInfoAdapter(beVipInfoItemList)
    }

    private var json = ""


    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        mBinding?.rvBeVipList?.let{ rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = beVipInfoAdapter
        }
        // Clearing first keeps the list from doubling when the view is created again for the same
        // fragment instance.
        beVipInfoItemList.clear()
        beVipInfoBean?.let {
            var index = 0
            // If the bean, its data or popupText is null, no items are added and the list shows
            // empty.
            it.data?.popupText?.forEachIndexed { i, s ->
                val colorIndex = if(i == 4) {//颜色值给第1个切换色值
                    index = 0
                    index
                }else {
                    index
                }
                beVipInfoItemList.add(BeVipInfoItemBean(colorIndex, s))
                index++
            }

        }

        beVipInfoAdapter.notifyDataSetChanged()
    }

    private fun setLanguageData() {
        val sub = CatoLanguageDataManager.getLanguageHashMap("subscription")
        mBinding?.apply {
            tvConfirm.apply {
                text = sub
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogBeVipInfoBinding.inflate(inflater)
        return mBinding?.root
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog不等于空
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window!= null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setWindowAnimations(R.style.CenterAnimDialog)
            }

        }
        // Outside touches and the back key do nothing, so only the confirm button and the close
        // icon can dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            try {
                // If the key is missing, getString returns the empty default.
                json = it.getString(BE_VIP_INFO_JSON, "")
                // If parsing throws, the exception is swallowed and beVipInfoBean stays null, so
                // the dialog opens with an empty list.
                beVipInfoBean = JsonDeserializer.instance.fromJson(json, BeVipInfoBean::class.java) as BeVipInfoBean
            }catch (_: Exception) {

            }

        }

        mBinding?.apply {
            tvConfirm.setOnDebouncedClickListener {
                // The subscription screen opens only when isLogin returns true; the dialog is
                // dismissed either way.
                if(CatoLoginManager.isLogin(requireActivity(),"首页")) {
                    SubscriptionActivity.launch(requireContext(), 0, "非会员订阅引导")
                }
                dismissAllowingStateLoss()
            }
            ivVipClose.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }

        }
        // This runs after the arguments are parsed, because initAdapter reads beVipInfoBean.
        initAdapter()
        setLanguageData()
    }
}
