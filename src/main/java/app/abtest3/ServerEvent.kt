/*
 * Mutable server event with a name, a service and string parameters; the no-argument constructor
 * leaves all three empty.
 */
package app.abtest3

data class ServerEvent(
    var name: String,
    var service: String,
    var params: Map<String, String>
) {
    constructor(): this(
        name = "",
        service = "",
        params = emptyMap()
    )

    override fun toString(): String {
        return "ServerEvent(name='$name', service='$service', params=$params)"
    }
}
