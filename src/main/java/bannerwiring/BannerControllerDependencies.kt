package bannerwiring

import ads.loader.AdModuleDependencies

/**
 * The banner controller's holder, under the name the ads wiring gives it.
 */
internal typealias BannerControllerDependencies = AdModuleDependencies
