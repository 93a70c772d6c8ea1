/*
 * Describes one purpose by its type, id, name, description and illustration texts, and makes it
 * Parcelable with value equality. The type travels through the parcel as its name string and is
 * rebuilt with valueOf. Creator must therefore read the values in exactly the order and kinds that
 * writeToParcel writes them.
 */
package com.lorrafen.consent2.agreement.gdpr.vendorlist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PurposeData(
    val purposeType: PurposeType,
    val id: Int,
    val name: String,
    val description: String,
    val illustrations: List<String>
) : Parcelable {

    override fun toString(): String = "PurposeData(" +
            "purposeType=$purposeType, " +
            "id=$id, " +
            "name=$name, " +
            "description=$description, " +
            "illustrations=$illustrations)"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PurposeData -> false
        purposeType != other.purposeType -> false
        id != other.id -> false
        name != other.name -> false
        description != other.description -> false
        illustrations != other.illustrations -> false
        else -> true
    }

    /**
     * Folds every field in equals order with the usual 31 multiplier; illustrations contributes
     * its list hash, so the order of the texts matters.
     */
    override fun hashCode(): Int {
        var result = purposeType.hashCode()
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + illustrations.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(purposeType.name)
            writeInt(id)
            writeString(name)
            writeString(description)
            // writeStringList pairs with createStringArrayList on the read side, so the rebuilt
            // illustrations list is an ArrayList whatever list type was written.
            writeStringList(illustrations)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurposeData> = Creator()
    }

    class Creator : Parcelable.Creator<PurposeData> {

        override fun createFromParcel(parcel: Parcel): PurposeData {
            return with(parcel) {
                // A null string or list makes a !! throw NullPointerException, and a type name
                // with no matching constant makes valueOf fail.
                PurposeData(
                    purposeType = PurposeType.valueOf(readString()!!),
                    id = readInt(),
                    name = readString()!!,
                    description = readString()!!,
                    illustrations = createStringArrayList()!!
                )
            }
        }

        override fun newArray(size: Int): Array<PurposeData?> = arrayOfNulls(size)
    }
}
