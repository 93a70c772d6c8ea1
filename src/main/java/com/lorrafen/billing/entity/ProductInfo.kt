/*
 * Makes a Play Billing SkuDetails parcelable by carrying its original JSON string and rebuilding
 * the object from that string on the receiving side.
 */
package com.lorrafen.billing.entity

import android.os.Parcel
import android.os.Parcelable

import com.android.billingclient.api.SkuDetails

import org.json.JSONException

class ProductInfo(private val json: String) : SkuDetails(json), Parcelable {

    constructor(skuDetails: SkuDetails) : this(skuDetails.originalJson)

    /**
     * A null string fails here with IllegalArgumentException, which createFromParcel does not
     * catch.
     */
    private constructor(parcel: Parcel) : this(requireNotNull(parcel.readString()))

    override fun getOriginalJson(): String = json

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = object : Parcelable.Creator<ProductInfo> {
            // Malformed JSON in the parcel yields null instead of a ProductInfo.
            override fun createFromParcel(source: Parcel): ProductInfo? = try {
                ProductInfo(source)
            } catch (exception: JSONException) {
                exception.printStackTrace()
                null
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductInfo>(size)
        }
    }
}
