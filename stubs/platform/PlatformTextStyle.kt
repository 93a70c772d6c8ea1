// Stand-in for Compose ui-text's PlatformTextStyle, which the ui/text copy accepts and does not keep.
package platform

class PlatformTextStyle
