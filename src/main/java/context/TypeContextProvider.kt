package context

import ky.f_2
import context.g

interface TypeContextProvider : g {
    fun getTypeContext() : f_2?
}
