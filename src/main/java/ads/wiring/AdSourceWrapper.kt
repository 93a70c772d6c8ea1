/*
 * An AppComponent that also exposes the component it wraps as delegate.
 */
package ads.wiring

import app.di.AppComponent

interface AdSourceWrapper : AppComponent {

    val delegate: AppComponent
}
