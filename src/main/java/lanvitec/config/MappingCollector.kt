package lanvitec.config

import app.factory.ComponentFactory
import kotlinx.coroutines.flow.FlowCollector
import lanvitec.config2.LanviTecConfig
import meltezo.LanviTecConfigDto

internal class MappingCollector<T>(
    private val upstream: FlowCollector<LanviTecConfig?>,
    private val mapper: ComponentFactory
) : FlowCollector<T> {

    /**
     * Precondition: every value must be a LanviTecConfigDto, or the cast throws.
     */
    override suspend fun emit(value: T) {
        upstream.emit(mapper.create(value as LanviTecConfigDto))
    }
}
