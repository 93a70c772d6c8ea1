/*
 * Navigation contract that adds nothing beyond Dismissible.
 */
package app.navigation

import app.consent.navigation.Dismissible

internal interface Navigator : Dismissible
