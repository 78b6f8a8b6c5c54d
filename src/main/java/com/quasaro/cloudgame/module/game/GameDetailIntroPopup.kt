/*
 * Fills one inflated layout with a game's details and shows it in a QMUI popup anchored to a view.
 * show writes the HTML introduction and makes each detail row's Group visible only when its value
 * is present. It counts the release-date, developer and publisher rows to decide whether the
 * bottom spacer and divider appear. It then sets the localised row labels before showing. The
 * popup wrapping convertView is built lazily, on the first show call.
 */
package com.quasaro.cloudgame.module.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class GameDetailIntroPopup(private val context: Context) {

    /**
     * Inflated once in the constructor; each show call writes into this same view tree.
     */
    private val convertView: View = View.inflate(context, R.layout.popup_game_detail_intro, null)

    /**
     * Created only on first access, with arrow and shadow disabled and preferred direction 1.
     */
    private val popup by lazy {
        QMUIPopups
            .popup(context, -1)
            .view(convertView)
            .bgColor(0)
            .borderColor(0)
            .animStyle(0)
            .preferredDirection(1)
            .arrow(false)
            .shadow(false)
    }

    /**
     * Runs on every show call, fetching each label from the language map by key.
     */
    private fun setLanguageData() {
       var tv_title = CatoLanguageDataManager.getLanguageHashMap("game_profile")
       var tv_version = CatoLanguageDataManager.getLanguageHashMap("Versions")
       var tv_publish_date = CatoLanguageDataManager.getLanguageHashMap("game_release date")
       var tv_developer = CatoLanguageDataManager.getLanguageHashMap("game_developer")
       var tv_publisher = CatoLanguageDataManager.getLanguageHashMap("game_publisher")


        convertView.findViewById<TextView>(R.id.tv_title).text = tv_title
        convertView.findViewById<TextView>(R.id.tv_version).text = tv_version
        convertView.findViewById<TextView>(R.id.tv_release_date).text = tv_publish_date
        convertView.findViewById<TextView>(R.id.tv_developer).text = tv_developer
        convertView.findViewById<TextView>(R.id.tv_publisher).text = tv_publisher
    }

    @SuppressLint("SetTextI18n")
    fun show(anchor: View, data: GameDetailResponse.DataDTO) {
        // Skips showing when there is no Activity or it is finishing; the check also smart-casts
        // context.
        if (context !is Activity || context.isFinishing) return

        convertView.findViewById<TextView>(R.id.popup_game_intro_tv).apply {
            // A null introduction becomes an empty string, so the text view is cleared rather than
            // left unchanged.
            text = Html.fromHtml( data.gameIntroduce.orEmpty())
        }
        val version = data.version
        val releaseTime = data.issueDate
        val publisher = data.gameFirm
        val develop = data.gameIssue

        // 添加显示内容
        var showCount = 0
        // 游戏版本
        if (version != null) {
            convertView.findViewById<Group>(R.id.g_version).visibility = View.VISIBLE
            // Version is only checked for null, and it is prefixed with "v": 1.2 displays as
            // "v1.2".
            convertView.findViewById<TextView>(R.id.tv_version_content).text = "v$version"
        }
        // 发布日期
        if (!releaseTime.isNullOrEmpty()) {
            convertView.findViewById<Group>(R.id.g_release).visibility = View.VISIBLE
            // The raw issue date is passed with the pattern "yyyy-MM-dd HH:mm:ss" to the language
            // date utility for display.
            convertView.findViewById<TextView>(R.id.tv_release_date_content).text = LanguageDateUtil.UTCTimeToLanguage(releaseTime,  "yyyy-MM-dd HH:mm:ss")
            showCount++
        }
        // 开发商
        if (!publisher.isNullOrEmpty()) {
            convertView.findViewById<Group>(R.id.g_developer).visibility = View.VISIBLE
            // The developer row shows gameFirm, and the publisher row below shows gameIssue.
            convertView.findViewById<TextView>(R.id.tv_developer_content).text = publisher
            showCount++
        }
        // 发行商
        if (!develop.isNullOrEmpty()) {
            convertView.findViewById<Group>(R.id.g_publisher).visibility = View.VISIBLE
            convertView.findViewById<TextView>(R.id.tv_publisher_content).text = develop
            showCount++
        }
        // Only the three counted rows matter here. With none shown, v_bottom is removed and v_line
        // stays invisible but keeps its space.
        if (showCount == 0) {
            convertView.findViewById<View>(R.id.v_bottom).visibility = View.GONE
            convertView.findViewById<View>(R.id.v_line).visibility = View.INVISIBLE
        } else{
            convertView.findViewById<View>(R.id.v_bottom).visibility = View.VISIBLE
            convertView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        }
        setLanguageData()
        popup.show(anchor)
    }
}
