/*
 * Writes one consent flag under both the gdpr.consent and privacy.consent keys of a new Unity
 * MetaData object.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import com.unity3d.ads.metadata.MetaData

internal class UnityMetaDataSetter(
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        MetaData(context)
            .apply {
                set("gdpr.consent", value)
                set("privacy.consent", value)
                // Both keys are applied together in this single commit.
                commit()
            }
    }
}
