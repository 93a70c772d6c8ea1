package appinfo

import app.env.AppDependencies as WrappedAppDependencies

/**
 * The ad networks' app dependencies, under the name the ads wiring gives it.
 */
typealias AppDependencies = WrappedAppDependencies
