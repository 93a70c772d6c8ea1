/*
 * Creates an ad network fragment by class name through reflection, using the declared constructor
 * that matches the given parameter types, even a non-public one.
 */
package app.ads.tasks

import com.lorrafen.ads.fragmentation.BaseAdNetworkFragment

object FragmentFactory {
    fun instantiate(className: String, paramTypes: Array<Class<*>>, args: Array<Any?>): Any {
        return Class.forName(className)
            .asSubclass(BaseAdNetworkFragment::class.java)
            .getDeclaredConstructor(*paramTypes)
            .apply { isAccessible = true }
            .newInstance(*args)
    }
}
