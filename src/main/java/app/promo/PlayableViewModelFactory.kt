/*
 * Builds PlayableViewModel from the controller held by LanviTecFactory, which supplies the cache
 * file provider for the repository and the campaign filter that serves as the tracker.
 */
package app.promo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.bratazo.AdCallbacks
import com.lorrafen.lanvitec.controller.LanviTecControllerApiExt
import lanvitec.LanviTecFactory
import device.orientation.ContextOrientationSource

internal class PlayableViewModelFactory(
    private val context: Context,
    private val campaign: AdCallbacks
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireValue and the cast both throw when the factory holds no suitable controller.
        val controller = LanviTecFactory.requireValue().controller as LanviTecControllerApiExt
        return PlayableViewModel(
            campaign,
            PlayableViewModelRepository(
                controller.cacheStore.cacheFileProvider(),
                ContextOrientationSource(context)
            ),
            controller.campaignFilter
        ) as T
    }

    /**
     * The extras are ignored and creation is delegated.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
