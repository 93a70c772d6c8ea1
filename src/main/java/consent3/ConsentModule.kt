/*
 * Singleton LogcatLogger created with the ConsentModule tag and a consent package string.
 */
package consent3

import app.logging2.LogcatLogger

object ConsentModule: LogcatLogger("ConsentModule", "com.lorrafen.consent2") {

}
