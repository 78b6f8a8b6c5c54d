/*
 * Binds a two-type list in which account rows and archive rows share one adapter, and each type
 * inflates its own layout registered in init. convert branches on viewType. Each branch paints the
 * row as selected or unselected by comparing the holder's layout position with its own stored
 * index, so account and archive selections are tracked separately. The select methods only store
 * an index and never redraw, while setEdit stores the edit flag and redraws every row. Archive
 * rows also register child clicks on their delete and edit icons.
 */
package com.quasaro.cato.dialog.archives.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameArchiveAdapter(data: MutableList<GameArchiveOrAccountBean>, val gameId: String = "") :
    BaseMultiItemQuickAdapter<GameArchiveOrAccountBean, BaseViewHolder>(data) {
    /**
     * Shared by every archive row, this flag drives the visibility of both the delete icon and the
     * edit icon at once.
     */
    private var isEdit = false
    /**
     * Starts at 0, so the row at layout position 0 is shown as the selected archive before any
     * call to selectArchiveItem.
     */
    private var selectArchivePosition = 0
    private var selectAccountPosition = 0

    init {
        // Starting at -1 means no bound row matches, so no account row is shown as selected until
        // selectAccountItem sets an index.
        selectAccountPosition = -1
        addItemType(GameArchiveOrAccountBean.ACCOUNT, R.layout.game_start_account_item)
        addItemType(GameArchiveOrAccountBean.ARCHIVE, R.layout.game_start_archive_item)
    }

    override fun convert(helper: BaseViewHolder?, item: GameArchiveOrAccountBean) {
        when (item.viewType) {
            GameArchiveOrAccountBean.ACCOUNT -> {
                // The add label comes from the language map entry "add_account" and is set on
                // every account row, even when the add view ends up hidden.
                val languageHashMap = CatoLanguageDataManager.getLanguageHashMap("add_account")
                helper?.setText(R.id.tv_add, languageHashMap)
                // Default layout for an account row: the name, account and platform-icon views get
                // one boolean and the two add views get the opposite one; the "-1" check below may
                // invert all five.
                helper?.setGone(R.id.tv_account_name, true)
                    ?.setGone(R.id.tv_account, true)
                    ?.setGone(R.id.iv_platform_icon, true)
                    ?.setGone(R.id.tv_add, false)
                    ?.setGone(R.id.iv_add, false)
                //判断选中当前游戏项
                if (helper?.layoutPosition == selectAccountPosition) {
                    helper?.setBackgroundRes(
                        R.id.v_content,
                        R.drawable.archive_item_selected_bg
                    )
                        ?.setGone(R.id.iv_select, true)
                        ?.setTextColor(
                            R.id.tv_account_name,
                            ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white)
                        )
                        ?.setTextColor(
                            R.id.tv_account,
                            ContextCompat.getColor(mContext, R.color._99ffffff)
                        )
                    // Only the exact string "steam" gets the Steam icon; every other platform
                    // value, including "-1" and null, falls through to the Epic icon.
                    if ("steam" == item.platform) {
                        helper?.setBackgroundRes(
                            R.id.iv_platform_icon,
                            R.mipmap.icon_steam_select
                        )
                    } else {
                        helper?.setBackgroundRes(
                            R.id.iv_platform_icon, R.mipmap.icon_epic_select
                        )
                    }
                } else {
                    helper?.setBackgroundRes(
                        R.id.v_content,
                        R.drawable.archive_item_unselect_bg
                    )
                        ?.setGone(R.id.iv_select, false)
                        ?.setTextColor(
                            R.id.tv_account_name,
                            ContextCompat.getColor(mContext, R.color._7c7c7f)
                        )
                        ?.setTextColor(
                            R.id.tv_account,
                            ContextCompat.getColor(mContext, R.color._525255)
                        )
                    if ("steam" == item.platform) {
                        helper?.setBackgroundRes(
                            R.id.iv_platform_icon,
                            R.mipmap.icon_steam_unselect
                        )
                    } else {
                        helper?.setBackgroundRes(
                            R.id.iv_platform_icon, R.mipmap.icon_epic_unselect
                        )
                    }
                }
                // Runs after the selection styling, so it overrides the visibility flags set at
                // the top of this branch; in the "-1" case no name or account text is written.
                if ("-1" == item.platform) {
                    helper?.setGone(R.id.tv_account_name, false)
                        ?.setGone(R.id.tv_account, false)
                        ?.setGone(R.id.iv_platform_icon, false)
                        ?.setGone(R.id.tv_add, true)
                        ?.setGone(R.id.iv_add, true)
                } else {
                    // The name is built from accountId, e.g. accountId 3 gives "My account3" with
                    // no space before the number.
                    helper?.setText(R.id.tv_account_name,"My account${item.accountId}")
                        ?.setText(R.id.tv_account, item.account)
                }
            }
            GameArchiveOrAccountBean.ARCHIVE -> {
                // Both icons take the same flag, so they appear and disappear together; rows
                // already on screen pick up a change only through setEdit's full refresh.
                helper?.setGone(R.id.iv_delete, isEdit)
                helper?.setGone(R.id.iv_archive_edit, isEdit)
                //判断选中当前游戏项
                if (helper?.layoutPosition == selectArchivePosition) {
                    helper?.setBackgroundRes(
                        R.id.v_content,
                        R.drawable.archive_item_selected_bg
                    )
                        ?.setGone(R.id.iv_select, true)
                        ?.setTextColor(
                            R.id.tv_archive_name,
                            ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white)
                        )
                        ?.setTextColor(
                            R.id.tv_archive_time,
                            ContextCompat.getColor(mContext, R.color._99ffffff)
                        )
                        ?.setBackgroundRes(R.id.tv_size, R.mipmap.bg_archive_size_selected)
                        ?.setBackgroundRes(R.id.iv_delete, R.mipmap.icon_archive_del_selected)
                        ?.setBackgroundRes(R.id.iv_archive_edit, R.mipmap.icon_archive_edit_selected)
                } else {
                    helper?.setBackgroundRes(
                        R.id.v_content,
                        R.drawable.archive_item_unselect_bg
                    )
                        ?.setGone(R.id.iv_select, false)
                        ?.setTextColor(
                            R.id.tv_archive_name,
                            ContextCompat.getColor(mContext, R.color._7c7c7f)

                        )
                        ?.setTextColor(
                            R.id.tv_archive_time,
                            ContextCompat.getColor(mContext, R.color._525255)
                        )
                        ?.setBackgroundRes(R.id.tv_size, R.mipmap.bg_archive_size_unselect)
                        ?.setBackgroundRes(R.id.iv_delete, R.mipmap.icon_archive_del_unselect)
                        ?.setBackgroundRes(R.id.iv_archive_edit, R.mipmap.icon_archive_edit_unselect)
                }
                // The stored date is converted from UTC into the year/month/day hour:minute form
                // through the language-aware formatter.
                val date = LanguageDateUtil.UTCTimeToLanguage(item.date, "yyyy/MM/dd HH:mm")
                helper?.setText(R.id.tv_archive_name, item.name.toString())
                    ?.setText(R.id.tv_archive_time, date)
                    ?.setText(R.id.tv_size, item.filesize)
                    ?.addOnClickListener(R.id.iv_delete)
                    ?.addOnClickListener(R.id.iv_archive_edit)
            }
        }

    }


    /**
     * Only stores the index; the highlighted row does not move until the adapter is notified,
     * unlike setEdit, which redraws by itself.
     */
    fun selectArchiveItem(pos: Int) {
        selectArchivePosition = pos
    }


    fun getArchiveItem(): Int = selectArchivePosition

    /**
     * Works like selectArchiveItem for account rows; passing -1 clears the account highlight on
     * the next redraw.
     */
    fun selectAccountItem(pos: Int) {
        selectAccountPosition = pos
    }

    fun getAccountItem(): Int = selectAccountPosition


    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // A full refresh is needed because isEdit changes the icons on every archive row, not at a
        // single position.
        notifyDataSetChanged()
    }

    fun getEdit() = isEdit
}
