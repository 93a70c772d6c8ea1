/*
 * Declares an eight-parameter function type without an invoke method.
 */
package functions

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
