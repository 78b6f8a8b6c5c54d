/*
 * Describes a floating buoy icon: the pages it shows on, its image, where a tap jumps, nested
 * extra and position objects, and expire and current times. Gson fills it from JSON, and it can
 * also travel through an Android Parcel. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, or every later value shifts.
 */
package com.quasaro.cato.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuoyBean(
    @SerializedName("page")
    val page:List<String>? = null,//指定页面
    @SerializedName("img_url")
    val imgUrl:String = "",//浮标主体图标
    @SerializedName("jump_type")
    val jumpType:String = "",//跳转方式
    @SerializedName("jump_page")
    val jumpPage:String = "",//跳转界面
    @SerializedName("page_type")
    val pageType:String = "",
    @SerializedName("url")
    val url:String = "",//跳转路径
    @SerializedName("extra")
    val extra:BuoyExtra? = null,
    @SerializedName("position")
    val position:BuoySize? = null,
    @SerializedName("expire_time")
    val expireTime:Long = 0L,
    @SerializedName("current_time")
    val currentTime:Long = 0L,
):Parcelable{
	/**
	 * Reads fields back in writeToParcel's order; for each nested object an int flag comes first.
	 */
	constructor(parcel:Parcel):this(
		parcel.createStringArrayList(),
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readInt().run{parcel.takeIf{this!=0}?.let{BuoyExtra.CREATOR.createFromParcel(it)}},
		parcel.readInt().run{parcel.takeIf{this!=0}?.let{BuoySize.CREATOR.createFromParcel(it)}},
		parcel.readLong(),
		parcel.readLong(),
	)
	override fun writeToParcel(dest:Parcel,flags:Int){
		// A null list is written as a marker that createStringArrayList turns back into null.
		dest.writeStringList(page)
		dest.writeString(imgUrl)
		dest.writeString(jumpType)
		dest.writeString(jumpPage)
		dest.writeString(pageType)
		dest.writeString(url)
		// presence flag followed by the nested object's own data
		if(extra==null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			extra.writeToParcel(dest,flags)
		}
		if(position==null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			position.writeToParcel(dest,flags)
		}
		dest.writeLong(expireTime)
		dest.writeLong(currentTime)
	}
	override fun describeContents():Int{
		return 0
	}
	class Creator:Parcelable.Creator<BuoyBean>{
		override fun createFromParcel(parcel:Parcel):BuoyBean{
			return BuoyBean(parcel)
		}
		override fun newArray(size:Int):Array<BuoyBean?>{
			return arrayOfNulls(size)
		}
	}
	companion object{
		/**
		 * JvmField exposes CREATOR as a static field, which Android looks up by name when it
		 * unparcels this class.
		 */
		@JvmField
		val CREATOR:Parcelable.Creator<BuoyBean> = Creator()
	}
}
