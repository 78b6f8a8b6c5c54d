/*
 * Reads and resets the room state kept in shared preferences, including the room id and role plus
 * the quality level, owner avatar, password and save time cleared through RoomGameHelper.
 */
package com.quasaro.cloudgame.tools.together;

import com.quasaro.cloudgame.module.live.RoomGameHelper;

import util.SpUtils;

public class RoomSPTool {

    public static String getRoomId() {
        String roomId = SpUtils.getString("room_id", "");
        // Turns a null result into an empty string, so callers never receive null.
        if (null == roomId || roomId.equals("")) {
            roomId = "";
        }
        return roomId;
    }

    /**
     * 清除房间内的所有数据
     */
    public static void clearRoomAllData() {
        //清除房间内临时设置的游戏画质等级
        RoomGameHelper.clearRoomGameGsLevel();
        //清除房间id及房主头像
        SpUtils.putString("room_id", "");
        SpUtils.putString("room_role", "");
        RoomGameHelper.INSTANCE.clearRoomMasterAvatar();
        RoomGameHelper.INSTANCE.clearRoomPwd();
        //清除房间内创建存档时限
        RoomGameHelper.INSTANCE.clearRoomGameSaveTime();
    }
}
