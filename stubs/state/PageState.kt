// Stand-in for the Compose foundation page state (internal to Compose) that state/PageCounter keeps: its page count.
package state

data class PageState(val count: Int)
