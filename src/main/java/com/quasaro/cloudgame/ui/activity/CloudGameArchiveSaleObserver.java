/*
 * Handles the result of the archive-sale check that CloudGameSetListener.FileConsignment starts,
 * and picks the next step from the response status. The untyped onSuccess casts the response and
 * hands it to the typed overload, which does nothing for a null entity. Status 200 passes the held
 * archive back to the listener's share-archive dialog. Status 4010 opens the member dialog. Any
 * other status shows the response message as a toast.
 */
package com.quasaro.cloudgame.ui.activity;

import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.module.archive.entity.ArchiveSaleRespEntity;

import toast.ToastUtils2;

import network.ApiObserver;

/**
 * Handles the archive-sale check for one archive. val$data is the archive the user picked for
 * consignment.
 */
class CloudGameArchiveSaleObserver extends ApiObserver {
    final CloudGameSetListener outer;
    final /* synthetic */ ArcListNewResposne.DataBean.ForeverListBean val$data;

    public CloudGameArchiveSaleObserver(CloudGameSetListener listener, ArcListNewResposne.DataBean.ForeverListBean bean) {
        this.outer = listener;
        this.val$data = bean;
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((ArchiveSaleRespEntity) response);
    }

    public void onSuccess(ArchiveSaleRespEntity entity) {
        if (null != entity) {
            // UI work is skipped once the activity is finishing.
            if (this.outer.activity.isFinishing()) {
                return;
            }

            if (entity.getStatus() == 200) {
                CloudGameSetListener.openShareArchiveDialog(this.outer, this.val$data);
            } else if (entity.getStatus() == 4010) {
                CloudGameActivity.callShowMemberOpenDialog(this.outer.activity, "\u8ba2\u9605\u7279\u6743-\u5b58\u6863", false, true, -1);
            } else {
                ToastUtils2.show(this.outer.activity, entity.getMsg());
            }

        }
    }
}
