/*
 * Carries eighteen string fields between Android components by writing them to a Parcel and
 * reading them back in the same fixed order. The constructor and CREATOR rebuild an instance, and
 * writeToParcel flattens one. Sixteen fields are required, while storeImg and storeInImg may be
 * null.
 */
package com.gallerel.qspay.beans

import android.os.Parcel
import android.os.Parcelable

data class RealNamePostBean(
    val name: String,
    val idCode: String,
    val area_code: String,
    val city_code: String,
    val proCode: String,
    val areaName: String,
    val cityName: String,
    val proName: String,
    val mcc_code: String,
    val business_address: String,
    val latitude: String,
    val longtitude: String,
    val img_front: String,
    val img_back: String,
    val pidBeginDate: String,
    val pidEndDate: String,
    val storeImg: String?,
    val storeInImg: String?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. The first sixteen reads are
     * asserted with !!, so a null in any of those slots throws NullPointerException. The last two
     * reads keep null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes each field in constructor order. If this sequence is reordered without also changing
     * the Parcel constructor, values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(idCode)
        parcel.writeString(area_code)
        parcel.writeString(city_code)
        parcel.writeString(proCode)
        parcel.writeString(areaName)
        parcel.writeString(cityName)
        parcel.writeString(proName)
        parcel.writeString(mcc_code)
        parcel.writeString(business_address)
        parcel.writeString(latitude)
        parcel.writeString(longtitude)
        parcel.writeString(img_front)
        parcel.writeString(img_back)
        parcel.writeString(pidBeginDate)
        parcel.writeString(pidEndDate)
        parcel.writeString(storeImg)
        parcel.writeString(storeInImg)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels. newArray returns an array
     * of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<RealNamePostBean> {
        override fun createFromParcel(parcel: Parcel): RealNamePostBean {
            return RealNamePostBean(parcel)
        }

        override fun newArray(size: Int): Array<RealNamePostBean?> {
            return arrayOfNulls(size)
        }
    }

}
