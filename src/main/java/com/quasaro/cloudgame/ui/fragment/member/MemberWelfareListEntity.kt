/*
 * Holds one member-welfare section that Gson maps from its serialized names, and passes it between
 * Android components through a Parcel. writeToParcel writes both strings, then each list as its
 * size followed by its entries; Creator reads them back in exactly that order, so the two must
 * change together.
 */
package com.quasaro.cloudgame.ui.fragment.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * 会员权益列表数据
 */
data class MemberWelfareListEntity(
    @SerializedName("name")
    val title: String? = null,              // 标题
    @SerializedName("benefit_desc_name")
    val benefitTitle: String? = null,       // 权益描述标题
    @SerializedName("benefit_list")
    val benefitList: List<MemberBenefitEntity>,    // 权益列表
    @SerializedName("benefit_desc_list")
    val benefitDescList: List<MemberBenefitEntity> // 权益描述列表
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list's size goes before its entries so the reader knows how many to read: two benefits
     * write 2 and then two entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(benefitTitle)
        dest.writeInt(benefitList.size)
        for (benefit in benefitList) {
            benefit.writeToParcel(dest, flags)
        }
        dest.writeInt(benefitDescList.size)
        for (benefitDesc in benefitDescList) {
            benefitDesc.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MemberWelfareListEntity> {
        override fun createFromParcel(parcel: Parcel): MemberWelfareListEntity {
            return MemberWelfareListEntity(
                title = parcel.readString(),
                benefitTitle = parcel.readString(),
                benefitList = ArrayList<MemberBenefitEntity>().apply {
                    // A size of 0 leaves this list empty.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each entry is rebuilt by the creator from parcelableCreator, which must
                        // consume exactly what MemberBenefitEntity.writeToParcel wrote, or every
                        // later read shifts.
                        add(parcelableCreator<MemberBenefitEntity>().createFromParcel(parcel))
                    }
                },
                benefitDescList = ArrayList<MemberBenefitEntity>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcelableCreator<MemberBenefitEntity>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MemberWelfareListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberWelfareListEntity> = Creator()
    }
}
