/*
 * Holds the parameters for launching one cloud game session and carries them between Android
 * components as a Parcelable. Callers build an instance from the constructor defaults, then chain
 * the add methods. Each add method sets one mutable property and returns the same object.
 * writeToParcel flattens every property into a Parcel in constructor order, and the nested Creator
 * rebuilds the object by reading the values back in that exact order. The platform reaches that
 * Creator through the CREATOR field. Any property added to the constructor has to be written and
 * read at the same position in both methods.
 */
package com.quasaro.cloudgame.module.cloud

import android.os.Parcel
import android.os.Parcelable

import com.briteto.jyengine.JyConfig

/**
 * 云游戏参数信息
 */
data class CloudGameParams(
        var gameKey:String? = null,//游戏id
        var startGameMode:JyConfig.START_GAME_MODE = JyConfig.START_GAME_MODE.GAME_MODE_NORMAL,//游戏启动模式
        var resultDec:String? = null,//结果页描述
        var scId:Int = 0,//分类id
        var gameType:String? = null,//游戏类型
        var isTryPlaying:Boolean = false,//是否是试玩
        var level:Int = 0,//试玩关卡
        var childUrl:String? = null,//子链接
        var gamePlatform:String? = null,//平台标记
        var gamePlatformReturnCode:String? = null,//平台返回码
        var gameHandleImg:String? = null,//手柄图片
        var archiveType:Int = 0,//存档类型
        var archiveName:String? = null,//存档名称
        var liveParams:CloudGameLiveParams? = null,//直播参数
        var existWalkThrough:Boolean = false,//是否已经玩过
        var steamGameUrl:String? = null, //steam游戏链接
        var steamGameID:String? = null, //steam游戏ID
        var gid:String? = null,

        var createRoom:Boolean = true,//是否创建房间

        var gameIcon:String? = null,//游戏icon
        var gameName:String? = null,//游戏名称
        var tip:String? = null,//游戏提示语
        var gameMainImg:String? = null,//游戏立绘
        var gameRecommendImg:String? = null,//游戏推荐图片
        var gameStartTime:String? = "",
        var isLocalServer:Int = 2
) :Parcelable {

    /**
     * 新增存档类型
     */
    fun addArchiveType(archiveType: Int):CloudGameParams{
        // Mutates this instance rather than copying it, so every holder of the reference sees the
        // new archive type. Returning this allows chained calls such as
        // addArchiveType(1).addLevel(2).
        this.archiveType = archiveType
        return this
    }

    /**
     * 新增子链接
     */
    fun addChildUrl(url: String?):CloudGameParams{
        this.childUrl = url
        return this
    }
    /**
     * Follows the same chaining contract as the other add methods. createRoom defaults to true, so
     * this call matters mainly for passing false.
     */
    fun addCreateRoom(createRoom:Boolean):CloudGameParams{
        this.createRoom = createRoom
        return this
    }

    /**
     * 新增是否玩过参数
     */
    fun addExistWalkThrough(exist: Boolean):CloudGameParams{
        this.existWalkThrough = exist
        return this
    }

    fun addGameHandleImg(gameHandleImg: String?): CloudGameParams {
        this.gameHandleImg = gameHandleImg
        return this
    }
    fun addGameIcon(icon:String?): CloudGameParams {
        this.gameIcon = icon
        return this
    }

    fun addGameKey(gameKey:String?): CloudGameParams {
        this.gameKey = gameKey
        return this
    }
    fun addGameMainImg(gameMainImg: String?):CloudGameParams{
        this.gameMainImg = gameMainImg
        return this
    }
    fun addGameName(gameName:String?): CloudGameParams {
        this.gameName = gameName
        return this
    }

    fun addGamePlatform(platform: String?): CloudGameParams {
        gamePlatform = platform
        return this
    }
    /**
     * 游戏平台返回码
     */
    fun addGamePlatformReturnCode(code: String?): CloudGameParams {
        gamePlatformReturnCode = code
        return this
    }

    /**
     * 新增游戏推荐图片
     */
    fun addGameRecommendImg(gameRecommendImg: String?):CloudGameParams{
        this.gameRecommendImg = gameRecommendImg
        return this
    }

    /**
     * 新增游戏类型
     */
    fun addGameType(gameType:String?):CloudGameParams{
        this.gameType = gameType
        return this
    }

    /**
     * 新增gid
     */
    fun addGid(gid:String?):CloudGameParams{
        this.gid = gid
        return this
    }

    /**
     *  新增游戏关卡参数
     */
    fun addLevel(level:Int):CloudGameParams{
        this.level = level
        return this
    }

    /**
     * 直播参数
     */
    fun addLiveParams(params:CloudGameLiveParams?):CloudGameParams{
        this.liveParams = params
        return this
    }

    fun addResultDec(resultDec: String?):CloudGameParams{
        this.resultDec = resultDec
        return this
    }

    /**
     * 新增分类id
     */
    fun addScId(scId: Int):CloudGameParams{
        this.scId = scId
        return this
    }

    /**
     * 新增启动模式
     */
    fun addStartGameMode(gameMode:JyConfig.START_GAME_MODE):CloudGameParams{
        startGameMode = gameMode
        return this
    }
    /**
     * 新增steam游戏id
     */
    fun addSteamGameID(steamGameID:String?): CloudGameParams {
        this.steamGameID = steamGameID
        return this
    }
    /**
     * steam游戏链接
     */
    fun addSteamGameUrl(steamGameUrl:String?): CloudGameParams {
        this.steamGameUrl = steamGameUrl
        return this
    }
    fun addTip(tip:String?): CloudGameParams {
        this.tip = tip
        return this
    }

    /**
     * 新增是否是试玩参数
     */
    fun addTryPlaying(tryPlaying:Boolean):CloudGameParams{
        isTryPlaying = tryPlaying
        return this
    }

    /**
     * 是否是云手机
     */
    fun isGameTypeCloudPhone(): Boolean {
        // Returns true only when gameType is exactly the string "5". A null gameType, or a padded
        // value such as " 5", gives false because this is plain string equality with the literal
        // on the left.
        return "5" == gameType
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameKey)
        // The enum is stored by its name, so the reader must map it back with valueOf. Renaming an
        // enum constant breaks unparcelling of any parcel written under the old name.
        parcel.writeString(startGameMode.name)
        parcel.writeString(resultDec)
        parcel.writeInt(scId)
        parcel.writeString(gameType)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isTryPlaying) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(childUrl)
        parcel.writeString(gamePlatform)
        parcel.writeString(gamePlatformReturnCode)
        parcel.writeString(gameHandleImg)
        parcel.writeInt(archiveType)
        parcel.writeString(archiveName)
        // A presence flag comes before the nested object. A 0 means liveParams is null and nothing
        // more is written for it, while a 1 means its own fields follow inline. The reader checks
        // this flag before calling CloudGameLiveParams.CREATOR.
        if (liveParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveParams?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (existWalkThrough) 1 else 0)
        parcel.writeString(steamGameUrl)
        parcel.writeString(steamGameID)
        parcel.writeString(gid)
        parcel.writeInt(if (createRoom) 1 else 0)
        parcel.writeString(gameIcon)
        parcel.writeString(gameName)
        parcel.writeString(tip)
        parcel.writeString(gameMainImg)
        parcel.writeString(gameRecommendImg)
        // gameStartTime defaults to an empty string but may still be null, and writeString accepts
        // either.
        parcel.writeString(gameStartTime)
        parcel.writeInt(isLocalServer)
    }

    class Creator : Parcelable.Creator<CloudGameParams> {
        /**
         * Values are consumed strictly in the sequence writeToParcel produced them and passed
         * positionally to the constructor, so reordering one read shifts every later property. The
         * start mode read uses !!, so a null name throws NullPointerException. A name unknown to
         * the enum makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): CloudGameParams {
            return CloudGameParams(
                    parcel.readString(),  // gameKey
                    JyConfig.START_GAME_MODE.valueOf(parcel.readString()!!),
                    parcel.readString(),  // resultDec
                    parcel.readInt(),  // scId
                    parcel.readString(),  // gameType
                    parcel.readInt() != 0,  // isTryPlaying
                    parcel.readInt(),  // level
                    parcel.readString(),  // childUrl
                    parcel.readString(),  // gamePlatform
                    parcel.readString(),  // gamePlatformReturnCode
                    parcel.readString(),  // gameHandleImg
                    parcel.readInt(),  // archiveType
                    parcel.readString(),  // archiveName
                    if (parcel.readInt() == 0) null else CloudGameLiveParams.CREATOR.createFromParcel(parcel),  // liveParams
                    parcel.readInt() != 0,  // existWalkThrough
                    parcel.readString(),  // steamGameUrl
                    parcel.readString(),  // steamGameID
                    parcel.readString(),  // gid
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        /**
         * Required by the Parcelable contract for unparcelling arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CloudGameParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloudGameParams> = Creator()
    }
}
