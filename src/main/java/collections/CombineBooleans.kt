package collections

import consent.ConsentMapper

/**
 * The states of a group of switches as one: true when all are on, false when none is (also for an
 * empty group), null when they are mixed.
 */
fun List<Boolean>.combineBooleans(): Boolean? = ConsentMapper.combineBooleans(this)
