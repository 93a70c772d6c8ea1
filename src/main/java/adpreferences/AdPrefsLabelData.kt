/*
 * ExpandableItem built with 2 that wraps a string resource id, with an id hashed from both.
 */
package adpreferences

import androidx.annotation.StringRes
import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.ExpandableItem

public data class AdPrefsLabelData(
    @StringRes val labelResId: Int
) : ExpandableItem(2) {

    override val id: Int = Objects.hashCode(2, labelResId)

}
