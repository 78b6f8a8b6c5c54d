/*
 * Derives display hints from a list of game comments. It works out how many text lines to reserve,
 * capped at three, and builds a list with blacklisted comments and replies removed.
 */
package com.quasaro.cato.utils.review

import com.quasaro.cloudgame.bean.GameCommentListResponse

object ReviewUtils {
    /**
     * 统计字符串中的换行数。
     *
     * 按 `"\n"` 切分并去掉末尾的空段后计数；字符串不以 `"\n"` 结尾时结果减一。
     * 字符串为 `null` 或空字符串时返回 `0`。
     *
     * @param str 输入字符串，可以为 `null`。
     */
    private fun countNewlines(str: String?): Int {
        // 1. 检查是否是空输入
        if (str.isNullOrEmpty()) return 0

        // 2. 按行分割
        val allLines = str.split(Regex("\n"))

        // 3. 移除末尾的空行
        if (allLines.isNotEmpty()) {
            // Scans backward to the last non-empty segment. Example: "a\nb" keeps 2 segments with
            // no trailing newline, giving 1. "a\n\n" keeps 1 segment and ends with a newline, also
            // giving 1.
            for (i in allLines.indices.reversed()) {
                if (allLines[i].isNotEmpty()) {
                    val linesToCount = allLines.subList(0, i + 1)
                    val count = linesToCount.size
                    return if (str.endsWith("\n")) count else count - 1
                }
            }
        }

        // 如果所有行都是空的（例如 "\n\n"），则没有内容行
        val count = emptyList<String>().size
        // Reached only for a string made entirely of newlines, which always ends with one, so this
        // returns 0.
        return if (str.endsWith("\n")) count else count - 1
    }

    fun getLine(reviewList: List<GameCommentListResponse.DataBean.ListBean>): Int {
        // Starting at 1 means an empty list or all-null contents still yields one line. Content
        // with three newlines counts as 4 and is clipped to 3 below.
        var line = 1
        reviewList.forEach {
            it.game_content?.let { desc ->
                val count = countNewlines(desc) + 1
                if (count > line) {
                    line = count
                }
            }
        }
        if (line > 3) {
            line = 3
        }
        return line
    }


    fun getNoBlackReview(reviewList: List<GameCommentListResponse.DataBean.ListBean>,
                         commentBlacklist:List<String?>? = null): MutableList<GameCommentListResponse.DataBean.ListBean> {
        val list = mutableListOf<GameCommentListResponse.DataBean.ListBean>()
        // A null or all-null blacklist returns an unfiltered copy whose reply lists are untouched.
        val commentBlacklist = commentBlacklist?.filterNotNull()?.toSet() ?: emptySet<String>()
        if(commentBlacklist.isEmpty())
            return reviewList.toMutableList()
        reviewList.forEach {
            //直接过滤主评论
            if (commentBlacklist.contains(it.comment_id)) {
                return@forEach
            }
            //过滤回复评论
            it.replay_comment = it.replay_comment.filter { reply ->
                !commentBlacklist.contains(reply.comment_id.toString())
            }.toMutableList()
            list.add(it)
        }
        return list.toMutableList()
    }
}
