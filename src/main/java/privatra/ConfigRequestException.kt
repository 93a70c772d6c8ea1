package privatra

/**
 * Raised for config replies that are neither a 2xx with a body nor a 304.
 */
internal data class ConfigRequestException(val code: Int, override val message: String) : Exception() {

    override fun toString(): String {
        return "ConfigRequestException(code=$code, message=$message)"
    }

}
