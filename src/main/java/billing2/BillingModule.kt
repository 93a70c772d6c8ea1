/*
 * Logger object with a fixed logcat tag and component name.
 */
package billing2

import app.logging2.LogcatLogger

internal object BillingModule : LogcatLogger(
        tag = "BillingModule",
        name = "com.example.billing"
)
