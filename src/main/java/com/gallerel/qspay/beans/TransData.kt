/*
 * Holds one payment transaction record and lets Android carry it between components inside a
 * Parcel. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order. The platform finds the reader through CREATOR, so both sequences
 * must stay aligned.
 */
package com.gallerel.qspay.beans

import android.os.Parcel
import android.os.Parcelable

data class TransData(
        val acquiringBank: String?,
        val createTime: String,
        val maskCardNo: String?,
        val payOrderId: String,
        val settleType: String,
        val settleFailReason: String?,
        val settleState: String?,
        val tradeAmount: Double,
        val settleAmount: Double?,
        val transState: String,
        val transType: String?,
        val transTypeDesc: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each write here pairs with one read in createFromParcel, so reordering or adding a field
     * shifts every later value unless both sides change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acquiringBank)
        out.writeString(createTime)
        out.writeString(maskCardNo)
        out.writeString(payOrderId)
        out.writeString(settleType)
        out.writeString(settleFailReason)
        out.writeString(settleState)
        out.writeDouble(tradeAmount)
        // A leading flag marks whether the optional settle amount follows
        if (settleAmount == null) {
            out.writeInt(0)
        } else {
            // The reader treats only 0 as absent, so this 1 makes it read the next double.
            out.writeInt(1)
            out.writeDouble(settleAmount)
        }
        out.writeString(transState)
        out.writeString(transType)
        out.writeString(transTypeDesc)
    }

    class Creator : Parcelable.Creator<TransData> {
        /**
         * The non-null assertions throw if createTime, payOrderId, settleType or transState comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = TransData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TransData>(size)
    }

    companion object {
        /**
         * Parcelable lookup needs a static CREATOR field, which this annotation provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransData> = Creator()
    }
}
