/*
 * Builds a report dialog for game reviews on top of BaseReportDialog by filling its two adapters.
 * The bottom row holds a choose-picture tile and a submit tile, and the top list holds five fixed
 * reasons with the first one preselected. Server report types are requested through the view model
 * and passed to setReportTypeDataList. Tapping submit maps the selected reason to a server type
 * id, collects the remark and the picked images, and calls violationReport. Picked images come
 * back through onActivityResult and fill the bottom row. Every response is shown as a toast, and
 * status 200 dismisses the dialog.
 */
package com.quasaro.cato.dialog.report

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import com.quasaro.cloudgame.R
import toast.ToastUtils2

/**
 * 游戏评论举报
 */
class GameReviewReportDialog : BaseReportDialog() {
    override val reportTypeFor = NowReportType.GAME_REVIEW
    private val gameReviewReportViewModel by viewModels<GameReviewReportViewModel>()

    override fun initData() {

        bottomAdapter.setList(listOf(
            ReportBottomItem(
                File("", getString(R.string.choose_picture), 0, R.mipmap.ic_choose_picture)
            ),
            ReportBottomItem(
                File("", getString(R.string.submit_report), 1, R.mipmap.ic_submit_report, true)
            )
        ))
        // Only these child ids are reported as child clicks; the item click listener handles the
        // tiles by position.
        bottomAdapter.addChildClickViewIds(R.id.ivChoosePicture, R.id.ivSubmitReport)

        topAdapter.setList(listOf(
            SelectReportTopItem(SelectReportType.PORN, "Porn", true),
            SelectReportTopItem(SelectReportType.EXCESSIVE_SWEARING, "Excessive swearing", false),
            SelectReportTopItem(SelectReportType.ILLEGAL_PROMOTION, "Illegal promotion", false),
            SelectReportTopItem(SelectReportType.BAD_REVIEW, "Bad review", false),
            SelectReportTopItem(SelectReportType.OTHERS, "Others", false)
        ))
        topAdapter.addChildClickViewIds(R.id.ivSelect)

        gameReviewReportViewModel.violationType()
        // Observing with viewLifecycleOwner drops the observer along with the view; a null
        // response or a missing types list leaves the data unchanged.
        gameReviewReportViewModel.nowReportTypeRespEntity.observe(viewLifecycleOwner) {
            it?.data?.types?.let { it1 -> setReportTypeDataList(it1) }
        }
    }

    override fun initListener() {
        bottomAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    startActivityForResult(
                        ChooseImageActivity.getCallIntent(requireContext(), 1),
                        REQUEST_CODE_SELECT_IMAGE
                    )
                }

                1 -> {
                    // 处理提交按钮事件
                    val selectReportTopItem = topAdapter.data.findLast {
                        it.isSelect
                    }
                    // The remark comes only from an OTHERS item whose type is 2.
                    val selectRemarkTopItem = topAdapter.data.find {
                        it.selectType == SelectReportType.OTHERS && it.type == 2
                    }

                    // Matches the reason's realType against the server type keys; with no match or
                    // no server data yet, the id falls back to 1. For example, realType 3 with no
                    // key 3 sends "1".
                    val selectTypeId = selectReportReqData?.types?.find {
                        it.key == (selectReportTopItem?.selectType?.realType ?: 0)
                    }?.id ?: 1

                    gameReviewReportViewModel.violationReport(
                        reportId.toString(),
                        selectRemarkTopItem?.remarkText?.trim() ?: "",
                        commentId.toString(),
                        selectTypeId.toString(), bottomAdapter.data?.filter {
                            it.type == 0

                        }?.map {
                            it.file
                        }
                    )
                }
            }
        }


        gameReviewReportViewModel.nowReport.observe(viewLifecycleOwner) {
            it?.let {
                ToastUtils2.show(it.msg)
                if (it.status == 200) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            data?.getParcelableArrayListExtra<Uri>(ChooseImageActivity.SELECTED_IMG_PATH_LIST_RESULT)
                ?.let {
                    // 处理图片
                    bottomAdapter.data?.findLast {
                        // The target is the last type-0 item whose title is the choose-picture
                        // text or empty. If its path is still null, the first Uri fills it; every
                        // other Uri becomes a new item at index 0.
                        it.type == 0 && (it.titles == getString(R.string.choose_picture) || it.titles.isNullOrEmpty())
                    }?.let { realBottomItem ->

                        it.forEach {
                            if (null == realBottomItem.path) {
                                realBottomItem.path = it.toString()
                                realBottomItem.titles = ""
                            } else {
                                bottomAdapter.addData(0, ReportBottomItem(
                                    File("", "", 0, it.path)
                                ).apply {
                                    path = it.toString()
                                })
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Shared by the launch in initListener and the check in onActivityResult.
 */
private const val REQUEST_CODE_SELECT_IMAGE = 1709
