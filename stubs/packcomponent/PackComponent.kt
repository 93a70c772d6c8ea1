// Stand-in for Play asset delivery's internal per-process component, built from the module that holds the app
// context, as consent/ConsentMapper.getInstance builds it.
package packcomponent

import com.google.android.play.core.assetpacks.ContextWrapperHelper

class PackComponent(val contextModule: ContextWrapperHelper)
