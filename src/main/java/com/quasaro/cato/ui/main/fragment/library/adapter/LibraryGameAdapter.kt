/*
 * Binds game list rows: icon at a fixed size, tag labels, VIP badge, name with a local-server
 * marker, and a header text on the first row only. It also keeps the loading footer view made by
 * the base adapter so that refreshLoadingLanguage can set its text again after a language change.
 */
package com.quasaro.cato.ui.main.fragment.library.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameLibraryResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LibraryGameAdapter(data: MutableList<GameLibraryResponse.DataDTO>) :
    BaseQuickAdapter<GameLibraryResponse.DataDTO, BaseViewHolder>(R.layout.library_game_list_item, data) {

    /**
     * Header text for position 0; a new value only shows when that row is bound again.
     */
    private var tabName = ""
    /**
     * Last holder view created for LOADING_VIEW; null until the footer has been created.
     */
    private var loadingView: View? = null

    fun setTabName(tab: String) {
        tabName = tab
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: GameLibraryResponse.DataDTO) {
        CatoGlideUtils.loadImgWithSize(helper.getView(R.id.iv_library_game_icon), item.gameIcon, imgSize , imgSize)
        // Both branches are set because holders are recycled; otherwise a reused first-row holder
        // would keep its header.
        if (helper.absoluteAdapterPosition==0){
            helper.setGone(R.id.tv_library_top_name,true)
                .setText(R.id.tv_library_top_name,tabName)
        }else{
            helper.setGone(R.id.tv_library_top_name,false)
        }
        ListLabelManager.setLabel(mContext,helper.getView(R.id.rv_label),item.hasGameTags,4)
        // Only isVip equal to 1 shows the badge; every other value hides it.
        if (item.isVip ==1 ){
            helper.setGone(R.id.iv_vip_tip,true)
        }else{
            helper.setGone(R.id.iv_vip_tip,false)
        }
        // Hidden on every bind; setLocalService then receives the same view together with
        // isLocalServer.
        helper.setGone(R.id.iv_library_game_name_local,false)

        // A null gameName is passed as an empty string, with white text colour.
        TimeTextUtils.setLocalService(mContext,helper.getView(R.id.iv_library_game_name_local),helper.getView(R.id.tv_library_game_name),item.gameName?:"",
            "#ffffff",item.isLocalServer)
    }


    /**
     * Lazy so that mContext is read on the first bind rather than at construction.
     */
    private val imgSize by lazy { mContext.resources.getDimension(R.dimen.d_75dp)
        .toInt() }

    fun refreshLoadingLanguage() {
        // Does nothing when no footer exists yet; any exception is swallowed.
        try {
            loadingView?.let {
                it.findViewById<TextView>(R.id.tv_loading)?.let {loading->
                    loading.text = LanguagePublicData.loading
                }
            }
        }catch (e:Exception){}
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Sets the footer text as soon as it is created, so it starts in the current language.
            if (viewType == LOADING_VIEW) {
                loadingView = itemView
                loadingView?.findViewById<TextView>(R.id.tv_loading)?.let {
                    it.text = LanguagePublicData.loading
                }
            }
        }
    }
}
