/*
 * Holds one data category as an id and a name, with value equality and Parcelable support so it
 * can travel in Android parcels. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, id then name.
 */
package com.lorrafen.consent2.agreement.gdpr.vendorlist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DataCategoryData(
    val id: Int,
    val name: String
) : Parcelable {

    override fun toString(): String = "DataCategoryData(" +
            "id=$id, " +
            "name=$name)"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DataCategoryData -> false
        id != other.id -> false
        name != other.name -> false
        else -> true
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; for example id 2 and name
     * "a", whose hash is 97, give 31 * 2 + 97 = 159.
     */
    override fun hashCode(): Int = 31 * id + name.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCategoryData> = Creator()
    }

    class Creator : Parcelable.Creator<DataCategoryData> {

        override fun createFromParcel(parcel: Parcel): DataCategoryData {
            return with(parcel) {
                DataCategoryData(
                    id = readInt(),
                    name = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<DataCategoryData?> = arrayOfNulls(size)
    }
}
