package app.privatra

class DefaultConfigReader(private val owner: ConfigLoader): (String) -> Any {

    override fun invoke(assetName: String): Any {
        // Always opens owner.configFilename, whatever assetName is passed.
        return b0.p_2.D(owner.context.assets.open(owner.configFilename))
    }
}
