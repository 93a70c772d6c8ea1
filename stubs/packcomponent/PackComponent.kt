// Stand-in for Play asset delivery's internal per-process component and the context module it is built from,
// as consent/ConsentMapper.getInstance builds them.
package packcomponent

import android.content.Context

class ContextModule(val context: Context)

class PackComponent(val contextModule: ContextModule)
