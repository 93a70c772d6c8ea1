package consent

/*
 * Play asset delivery's parts (stand-ins in com.google.android.play.core.assetpacks) under the
 * names ads.bundle.AdServiceFactory imports.
 */
typealias AdServices = com.google.android.play.core.assetpacks.PackServices

typealias PackCache = com.google.android.play.core.assetpacks.PackCache

typealias ChunkStore = com.google.android.play.core.assetpacks.ChunkStore

typealias PackSettings = com.google.android.play.core.assetpacks.PackSettings
