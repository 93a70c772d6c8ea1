/*
 * Present value of an Option; as a data class it compares by value.
 */
package app.broadcast

data class Some<out T : Any>(val value: T) : Option<T>()
