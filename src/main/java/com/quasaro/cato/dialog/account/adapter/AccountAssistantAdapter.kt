/*
 * Binds each account entry to a list row with its account name, localized login and edit labels,
 * and a platform icon. Click listeners are registered on the login and edit views, so the hosting
 * screen handles those taps through the adapter's child-click callback.
 */
package com.quasaro.cato.dialog.account.adapter

import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AccountAssistantAdapter( data: MutableList<GameArchiveOrAccountBean>) :
    BaseQuickAdapter<GameArchiveOrAccountBean, BaseViewHolder>(
        R.layout.item_account_assistant, data
    ) {
    /**
     * Both labels are read once, when the adapter is built, so a language change made afterwards
     * does not show in rows bound by this instance.
     */
    private val login=CatoLanguageDataManager.getLanguageHashMap("autofill_login")
    private val edit=CatoLanguageDataManager.getLanguageHashMap("autofill_edit")
    override fun convert(viewHolder: BaseViewHolder, item: GameArchiveOrAccountBean) {
        viewHolder.setText(R.id.tv_name,item.account)
            .setText(R.id.tv_login,login)
            .setText(R.id.tv_edit,edit)
            .addOnClickListener(R.id.tv_edit)
            .addOnClickListener(R.id.tv_login)
            // Only an exact "steam" match gets the Steam icon; any other value, including null,
            // gets the Epic icon.
            if(item.platform=="steam"){
                viewHolder.setBackgroundRes(R.id.iv_icon,R.mipmap.icon_steam_select)
            }else{
                viewHolder.setBackgroundRes(R.id.iv_icon,R.mipmap.icon_epic_select)
            }
    }
}
