/*
 * Holds one snapshot of the floating ball's game, room and queue state. Gson fills it from the
 * JSON keys in the annotations, and Android passes it between components as a Parcelable. The
 * chainable add and update methods change fields on this same instance and return it, so calls can
 * be strung together, and the clear methods reset one group of fields to their defaults. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, because a
 * Parcel keeps no field names.
 */
package com.quasaro.cloudgame.module.floatball

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Not every default is zero or null: roomUserRole and gameOpStatus start at -1 and level at 2, and
 * the clear methods restore -1 for the first two. queueInfo and the three os fields are val, so
 * nothing here changes them after construction.
 */
data class FloatBallStatusEntity(
    @SerializedName("inGame")
    var inGame: Boolean = false,
    @SerializedName("inRoom")
    var inRoom: Boolean = false,
    @SerializedName("inQueue")
    var inQueue: Boolean = false,
    @SerializedName("roomStatus")
    var roomStatus:Int = 0,
    @SerializedName("roomPic")
    var roomPic:String? = null,
    @SerializedName("gamePic")
    var gamePic:String? = null,
    @SerializedName("queueId")
    var queueId:Int = 0,
    @SerializedName("roomId")
    var roomId:Int = 0,
    @SerializedName("roomUserRole")
    var roomUserRole:Int = -1,
    @SerializedName("gameId")
    var gameId: String? = null,
    @SerializedName("gameOpStatus")
    var gameOpStatus:Int = -1,
    @SerializedName("gameScId")
    var gameScId:String? = null,
    @SerializedName("gameName")
    var gameName:String?= null,
    @SerializedName("queuePosition")
    var queuePosition:Int = 0,
    @SerializedName("inRoomRole")
    var inRoomRole:Int = 0,
    @SerializedName("queueInfo")
    val queueInfo: FloatBallQueueInfo? = null,
    @SerializedName("roomType")
    var roomType:Int = 0,
    @SerializedName("gameKey")
    var gameKey: String? = null,
    @SerializedName("roomUserId")
    var roomUserId: String? = null,

    @SerializedName("version")
    var version: String? = null,
    @SerializedName("room_os")
    val roomOs: String? = null,
    @SerializedName("queue_os")
    val queueOs: String? = null,
    @SerializedName("play_game_os")
    val playGameOs: String? = null,
    @SerializedName("game_main_img")
    var gameMainImg: String? = null,
    @SerializedName("game_recommend_img")
    var gameRecommendImg: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("queue_type")
    var queue_type: Int = 0,
    @SerializedName("level")
    var level: Int = 2,

    @SerializedName("gameStartTime")
    //游戏开始时间
    var gameStartTime: String? = "",
    @SerializedName("estimate_queue_time")
    /**
     * 排队剩余时间
     */
    var estimateQueueTime: Int? = 0,
) : Parcelable {

    // Reads the values positionally, mirroring writeToParcel. A boolean comes back as an int where
    // any non-zero value is true. Each nullable object is preceded by a presence int: queueInfo
    // here, and estimateQueueTime in the last argument.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means writeToParcel found queueInfo null and wrote nothing more for it,
            // so the next int read is already roomType.
            null
        } else {
            // The nested object reads its own fields from the current parcel position, so it must
            // consume exactly what its writeToParcel wrote.
            FloatBallQueueInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Each add method assigns to this instance and returns it rather than a copy, so every holder
    // of the same reference sees the change.
    fun addInGame(inGame: Boolean):FloatBallStatusEntity{
        this.inGame = inGame
        return this
    }

    fun addInRoom(inRoom: Boolean):FloatBallStatusEntity{
        this.inRoom = inRoom
        return this
    }

    fun addInQueue(inQueue: Boolean):FloatBallStatusEntity{
        this.inQueue = inQueue
        return this
    }

    // Restores room fields to their constructor defaults but leaves roomType and roomOs as they
    // were. It returns Unit, so unlike the other clear methods it cannot be chained.
    fun clearRoomInfo(){
        inRoom = false
        roomStatus = 0
        roomPic = null
        roomId = 0
        roomUserRole = -1
        inRoomRole = 0
        roomUserId = null
    }

    fun addRoomInfo(roomId:Int, roomPic:String?, roomUserRole:Int):FloatBallStatusEntity{
        this.roomId = roomId
        this.roomPic = roomPic
        this.roomUserRole = roomUserRole
        return this
    }

    fun addQueueId(queueId:Int):FloatBallStatusEntity{
        this.queueId = queueId
        return this
    }

    fun addGamePic(pic:String?):FloatBallStatusEntity{
        this.gamePic = pic
        return this
    }

    fun addGameInfo(gameId:String?, gameScId: String?, gameKey:String?):FloatBallStatusEntity{
        this.gameId = gameId
        this.gameScId = gameScId
        this.gameKey = gameKey
        return this
    }

    fun addGameMainImg(gameMainImg: String?): FloatBallStatusEntity {
        this.gameMainImg = gameMainImg
        return this
    }

    fun addGameRecommendImg(gameRecommendImg: String?): FloatBallStatusEntity {
        this.gameRecommendImg = gameRecommendImg
        return this
    }

    fun addGameName(gameName:String?):FloatBallStatusEntity{
        this.gameName = gameName
        return this
    }

    fun addQueuePosition(position:Int):FloatBallStatusEntity{
        this.queuePosition = position
        return this
    }

    fun addInRoomRole(inRoomRole:Int):FloatBallStatusEntity{
        this.inRoomRole = inRoomRole
        return this
    }

    fun addCreatedAt(createdAt: String): FloatBallStatusEntity {
        this.created_at = createdAt
        return this
    }

    // Only the listed fields are reset. gameMainImg, gameRecommendImg and gameStartTime keep their
    // values after this call.
    fun clearGameInfo():FloatBallStatusEntity{
        inGame = false
        gamePic = null
        gameId = null
        gameKey = null
        gameOpStatus = -1
        gameScId = null
        gameName = null
        return this
    }

    // queueInfo and estimateQueueTime are not reset here, so they can still describe the last
    // queue after inQueue becomes false.
    fun clearQueueInfo(): FloatBallStatusEntity {
        inQueue = false
        queueId = 0
        queuePosition = 0
        return this
    }

    /**
     * 返回 true  意味着 不是Android 发起的
     */
    fun isFromOtherOs(): Boolean {
        // Null or empty values count as unknown, not as another OS, and the comparison is
        // case-sensitive. For example, roomOs "ios" gives true, and roomOs null with queueOs
        // "android" and playGameOs "" gives false.
        return (!TextUtils.isEmpty(roomOs) && roomOs != "android")
                || (!TextUtils.isEmpty(queueOs) && queueOs != "android")
                || (!TextUtils.isEmpty(playGameOs) && playGameOs != "android")
    }

    /**
     * 更新游戏状态
     */
    fun updateInGame(inGame: Boolean, gamePic: String?): FloatBallStatusEntity {
        this.inGame = inGame
        // A null or empty picture never overwrites the stored one. For example,
        // updateInGame(false, "") only clears inGame and keeps the old gamePic.
        if (gamePic != null && gamePic.isNotEmpty()) {
            // A stored null also differs from the non-empty argument, so any non-empty new picture
            // that differs from the old one replaces it.
            if (this.gamePic?.isEmpty() == true || this.gamePic != gamePic) {
                this.gamePic = gamePic
            }
        }
        return this
    }

    // Each field is written in a fixed order, and that order is the only format the Parcel
    // constructor can decode. Add or move a field in both places together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (inGame) 1 else 0)
        parcel.writeInt(if (inRoom) 1 else 0)
        parcel.writeInt(if (inQueue) 1 else 0)
        parcel.writeInt(roomStatus)
        parcel.writeString(roomPic)
        parcel.writeString(gamePic)
        parcel.writeInt(queueId)
        parcel.writeInt(roomId)
        parcel.writeInt(roomUserRole)
        parcel.writeString(gameId)
        parcel.writeInt(gameOpStatus)
        parcel.writeString(gameScId)
        parcel.writeString(gameName)
        parcel.writeInt(queuePosition)
        parcel.writeInt(inRoomRole)
        // The presence flag lets the reader tell null from a nested object. 1 is followed by
        // queueInfo's own fields at this spot in the stream.
        if (queueInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            queueInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(roomType)
        parcel.writeString(gameKey)
        parcel.writeString(roomUserId)
        parcel.writeString(version)
        parcel.writeString(roomOs)
        parcel.writeString(queueOs)
        parcel.writeString(playGameOs)
        parcel.writeString(gameMainImg)
        parcel.writeString(gameRecommendImg)
        parcel.writeString(created_at)
        parcel.writeInt(type)
        parcel.writeInt(queue_type)
        parcel.writeInt(level)
        parcel.writeString(gameStartTime)
        // Same flag scheme as queueInfo: 0 alone for null, or 1 followed by the value.
        if (estimateQueueTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimateQueueTime ?: 0)
        }
    }

    // 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild instances. newArray returns an array filled with nulls.
    companion object CREATOR : Parcelable.Creator<FloatBallStatusEntity> {
        override fun createFromParcel(parcel: Parcel): FloatBallStatusEntity {
            return FloatBallStatusEntity(parcel)
        }

        override fun newArray(size: Int): Array<FloatBallStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
