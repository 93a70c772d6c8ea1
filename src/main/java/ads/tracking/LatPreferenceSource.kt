package ads.tracking

/**
 * Represents non-personalized ad tracking preference source.
 */
internal interface LatPreferenceSource {

    /**
     * Non-personalized tracking preference observable object.
     */
    val latPreference: yl.f_2<Boolean>

}
