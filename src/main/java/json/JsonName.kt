package json

/** The JSON key of a field, as the vendor-list DTOs name Gson's annotation. */
typealias JsonName = com.google.gson.annotations.SerializedName
