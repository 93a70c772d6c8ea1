package context

import bz.g0_2
import context.g

interface TypeProvider : g {
    fun getValueType() : g0_2
}
