/*
 * Logs the user out through CommonHelper whenever this broadcast arrives, passing true for both of
 * logout's flags.
 */
package com.quasaro.cloudgame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quasaro.cloudgame.utils.CommonHelper;

public class ForceOfflineReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CommonHelper.INSTANCE.logout(context, true, true);
    }
}
