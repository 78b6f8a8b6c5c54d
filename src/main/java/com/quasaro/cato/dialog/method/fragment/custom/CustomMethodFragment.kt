/*
 * Shows the custom programs in a two-column grid and keeps one selected across refreshes, searches
 * and deletions. The host feeds data through update, leaves search with outSearch, reads the
 * choice with getSelect, and deletes through del and then delSuccess. allCustomList holds the
 * unfiltered list and searchCustomList the latest results. customList is what the adapter renders,
 * refilled in place from new data or from allCustomList. After each change, dataEmpty recomputes
 * the loading view's empty state from customList.
 */
package com.quasaro.cato.dialog.method.fragment.custom

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.quasaro.cato.dialog.method.adapter.MyMethodAdapter
import com.quasaro.cato.dialog.set.fragment.archive.GameSetArchiveViewModel
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.program.ProgramItemEntity
import com.quasaro.cloudgame.databinding.GameSetMethodListBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment

class CustomMethodFragment :
        BaseMVVMFragment<GameSetMethodListBinding, GameSetArchiveViewModel>(R.layout.game_set_method_list) {
        // 自定义
        private var allCustomList: MutableList<ProgramItemEntity>? = null//所有自定义列表
        private var customList: MutableList<ProgramItemEntity>? = null//展示自定义列表
        private var searchCustomList: MutableList<ProgramItemEntity>? = null//搜索自定义列表
        private var isSearch: Boolean = false //是否搜索中
        /**
         * Lives on the fragment rather than the view, so the selection survives view recreation
         * and search filtering.
         */
        private var mCusSelCustomPro: ProgramItemEntity? = null //选择的自定义方案
        private var myMethodAdapter: MyMethodAdapter? = null//方案选择的recycleView要用
        override fun buildViewModel() = GameSetArchiveViewModel()

        override fun initRequestData() {

        }

        override fun initLiveDataObserve() {

        }

        override fun GameSetMethodListBinding.initView() {
            // The loading view starts transparent and complete; dataEmpty switches it to the empty
            // state when there is nothing to show.
            EmptyManager.setBg(mBinding?.icLoad, R.color.transparent)
            EmptyManager.loadComplete(mBinding?.icLoad)
            initAdapter()
        }

        private fun dataEmpty() {
            if (customList != null) {
                //如果为空
                if (customList!!.size == 0) {
                    EmptyManager.loadEmpty(mBinding?.icLoad)
                } else {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                }
            }
        }

        /**
         * adapter初始化
         */
        @SuppressLint("NotifyDataSetChanged")
        fun initAdapter() {
            // The three lists are created together here and in update, so checking allCustomList
            // covers all of them.
            if (allCustomList == null) {
                allCustomList = ArrayList()
                customList = ArrayList()
                searchCustomList = ArrayList()
            }
            // A new adapter is built for each view but wraps the existing customList, so data
            // loaded before the view was recreated appears again without another update.
            myMethodAdapter = MyMethodAdapter(customList!!)
            mBinding?.let {
                it.rvSetMyMethod?.layoutManager =
                    GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                it.rvSetMyMethod?.adapter = myMethodAdapter
            }
            mBinding?.nsvCustomContent?.setOnTouchListener { _, _ -> false }
            myMethodAdapter?.setOnItemClickListener { _, _, position ->
                customList?.getOrNull(position)?.let {
                    mCusSelCustomPro = it
                    myMethodAdapter?.selectId = it.id
                    myMethodAdapter?.notifyDataSetChanged()
                }
            }
            // Re-highlights a selection made before the view was recreated.
            mCusSelCustomPro?.let {
                myMethodAdapter?.selectId = it.id
                myMethodAdapter?.notifyDataSetChanged()
            }
            //判断数据是否为空
            dataEmpty()
        }

        /**
         * 删除方案
         */
        @SuppressLint("NotifyDataSetChanged")
        fun del(block: (String) -> Unit) {
            // Requires a selection, since a null selection throws here. The caller's block does
            // the actual deletion, and delSuccess handles the result.
            val id = mCusSelCustomPro!!.id.toString()
            block.invoke(id)
        }

        /**
         * 删除方案成功
         */
        @SuppressLint("NotifyDataSetChanged")
        fun delSuccess(id: String) {
            var position = -1
            // Ids other than the current selection are ignored, so a repeated or stale success
            // changes nothing.
            if (mCusSelCustomPro != null && (id == mCusSelCustomPro!!.id.toString())) {
                mCusSelCustomPro = null
                // If the id occurs more than once, the last index wins. Removing through the
                // adapter also drops the entry from customList, because the adapter holds that
                // same list.
                customList?.forEachIndexed { index, programItemEntity ->
                    if (id == programItemEntity.id.toString()) {
                        position = index
                    }
                }
                if (position != -1) myMethodAdapter?.remove(position)
                // Purging the backing lists by id keeps outSearch from bringing the deleted
                // program back.
                allCustomList?.removeAll { id == it.id.toString() }
                searchCustomList?.removeAll { id == it.id.toString() }
                dataEmpty()
            }
        }


        /**
         * 获取方案选择
         */
        fun getSelect(): ProgramItemEntity? {
            // While searching, a selection hidden by the filter counts as none. With id 7 selected
            // and results holding ids 3 and 5, this returns null; outside search it returns the id
            // 7 program.
            if (isSearch) {
                var digves = false
                customList?.forEach {
                    if (mCusSelCustomPro != null && mCusSelCustomPro!!.id == it.id) {
                        digves = true
                    }
                }
                return if (digves) {
                    mCusSelCustomPro
                } else {
                    null
                }
            }
            return mCusSelCustomPro
        }

        /**
         * 更新自定义列表
         */
        @SuppressLint("NotifyDataSetChanged")
        fun update(
                isSearch: Boolean,
                newCustomList: MutableList<ProgramItemEntity>,
                currProgram: CustomLayoutBean.Program?
        ) {
            this.isSearch = isSearch
            //不管搜索没搜索都更新一下
            if (allCustomList == null) {
                allCustomList = ArrayList()
                customList = ArrayList()
                searchCustomList = ArrayList()
            }
            // Search results leave allCustomList untouched so outSearch can restore it, while
            // customList always takes newCustomList.
            if (isSearch) {
                searchCustomList?.clear()
                searchCustomList?.addAll(newCustomList)
            } else {
                allCustomList?.clear()
                allCustomList?.addAll(newCustomList)
            }
            customList?.clear()
            customList?.addAll(newCustomList)

            //未选中方案时，若当前方案在列表中则选中它；已选中则同步名称
            if (mCusSelCustomPro == null) {
                // With no selection, the current program is selected only if it is in the shown
                // list. It gets an empty tagImg and 0 for a system program or 1 otherwise.
                if (currProgram != null) {
                    customList?.forEach {
                        if (currProgram.id == it.id) {
                            mCusSelCustomPro = ProgramItemEntity(
                                currProgram.id,
                                currProgram.programName,
                                "",
                                if (currProgram.isSystem) 0 else 1
                            )
                            myMethodAdapter?.selectId = currProgram.id
                        }
                    }
                }
            } else {
                // An existing selection is kept even if absent from the list; only its name is
                // refreshed from a matching entry.
                customList?.forEach {
                    if (mCusSelCustomPro!!.id == it.id) {
                        mCusSelCustomPro!!.name = it.name
                    }
                }
            }
            //判断数据是否为空
            dataEmpty()
            myMethodAdapter?.notifyDataSetChanged()
        }

        /**
         * 退出搜索
         */
        @SuppressLint("NotifyDataSetChanged")
        fun outSearch() {
            isSearch = false
            // searchCustomList is left as it was; only the shown list returns to the full one.
            allCustomList?.let {
                customList?.clear()
                customList?.addAll(it)
            }
            //判断数据是否为空
            dataEmpty()
            myMethodAdapter?.notifyDataSetChanged()
        }

        override fun onDestroyView() {
            // Detaching the adapter releases it from the RecyclerView before the view goes;
            // initAdapter builds a fresh one for the next view.
            mBinding?.rvSetMyMethod?.adapter = null
            super.onDestroyView()
        }
    }
