package util.ordered

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class InsertionOrderedMapTest {

    @Test
    fun theOrderHoldsEachKeyOnceAndOnlyTheKeysTheMapHolds() {
        val map = InsertionOrderedMap<Int, String>()
        map[1] = "first"
        map[2] = "second"
        // put again: the key moves to the newest end, once
        map[1] = "first again"
        assertEquals(listOf(2, 1), map.keyOrder)

        // a remove with another value than the key holds removes nothing
        assertFalse(map.remove(2, "other"))
        assertEquals(listOf(2, 1), map.keyOrder)

        map.remove(1)
        assertEquals(listOf(2), map.keyOrder)
        assertEquals(map.keys.toList(), map.keyOrder)
    }
}
