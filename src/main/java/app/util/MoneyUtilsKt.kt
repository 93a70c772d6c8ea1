/*
 * Divides or multiplies a Double by 1000 through BigDecimal; 2500.0.scaleDown() is 2.5, and
 * 2.5.scaleUp() is 2500.0.
 */
@file:JvmName("MoneyUtilsKt")

package app.util

private val THOUSAND = 1000.toBigDecimal()

fun Double.scaleDown(): Double {
    val microVal = this.toBigDecimal()
    return microVal.divide(THOUSAND).toDouble()
}

fun Double.scaleUp(): Double {
    val bdVal = this.toBigDecimal()
    return bdVal.multiply(THOUSAND).toDouble()
}
