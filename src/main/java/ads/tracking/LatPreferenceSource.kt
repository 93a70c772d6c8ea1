package ads.tracking
import com.f2prateek.rx.preferences2.Preference

/**
 * Represents non-personalized ad tracking preference source.
 */
internal interface LatPreferenceSource {

    /**
     * Non-personalized tracking preference observable object.
     */
    val latPreference: Preference<Boolean>

}
