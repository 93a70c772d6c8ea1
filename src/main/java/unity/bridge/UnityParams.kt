package unity.bridge

/**
 * The parsed JSON params of a plugin call, under the name AdsPlugin gives them.
 */
typealias UnityParams = JsonMessage
