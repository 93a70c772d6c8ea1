/*
 * Reads every constant of the AdNetwork enum by reflection when the loader is constructed, keeps
 * those whose isConsentable returns true, and splits them into IAB partners (name and vendor id)
 * and boolean partners (name, old names, title and description resource ids, privacy policy URL).
 * After both lists are filled, the static VERSION field is compared with the stored
 * adsPartnerListVersion preference: a higher version is saved and reported through syncResult as a
 * success, and otherwise syncResult completes empty. All work happens in init, so the lists and
 * the result exist once the constructor returns. A reflection error is logged, ends syncResult
 * empty and leaves whatever was collected so far in the lists.
 */
package ads.partner

import com.lorrafen.ads.AdNetwork
import consent3.ConsentModule
import io.reactivex.subjects.MaybeSubject

/**
 * Keeps internal info about *AdNetwork* partners and their compliance standards.
 */
internal class PartnerListLoader(
    private val settings: PartnerSettings
) : PartnerListSource {

    /**
     * MaybeSubject keeps its single terminal event, so a consumer that subscribes after
     * construction still receives it; it emits Unit only when a newer list version was stored.
     */
    override val syncResult = MaybeSubject.create<Unit>()

    /**
     * Mutable lists exposed as List through the interface; they are written only in init, in enum
     * declaration order.
     */
    override val boolPartners = ArrayList<BoolPartnerData>()
    override val iabPartners = ArrayList<IabPartnerData>()

    init {
        // Any missing member, failed cast or invoke error lands in onFailure and is only logged.
        // On that path syncResult completes without a value, unless it has already terminated.
        kotlin.runCatching {
            // Every field and getter is looked up before any constant is read, so a missing public
            // member throws here and both lists stay empty.
            AdNetwork::class.java.let { adNetworkClass ->
                adNetworkClass.getField("VERSION").let { requestVersionField ->

                    adNetworkClass.getMethod("isConsentable").let { isConsentableMethod ->
                        adNetworkClass.getMethod("isIabPartner").let { isIabPartnerMethod ->

                            adNetworkClass.getMethod("getValue").let { getValueMethod ->
                                adNetworkClass.getMethod("getOldValues").let { getOldValuesMethod ->
                                    adNetworkClass.getMethod("getTitleResId").let { getTitleResIdMethod ->
                                        adNetworkClass.getMethod("getDescriptionResId").let { getDescriptionResIdMethod ->
                                            adNetworkClass.getMethod("getPrivacyPolicyUrl").let { getPrivacyPolicyUrlMethod ->
                                                adNetworkClass.getMethod("getIabVendorId").let { getIabVendorIdMethod ->
                                                    adNetworkClass.enumConstants.filter { instance ->
                                                        isConsentableMethod.invoke(instance) as Boolean
                                                    }.forEach { partner ->
                                                        if (isIabPartnerMethod.invoke(partner) as Boolean) {
                                                            // IAB partners carry only name and vendor id; the
                                                            // boolean-partner getters are never invoked for
                                                            // them.
                                                            iabPartners.add(
                                                                IabPartnerData(
                                                                    name = getValueMethod.invoke(partner) as String,
                                                                    vendorId = getIabVendorIdMethod.invoke(partner) as Int
                                                                )
                                                            )
                                                        } else {
                                                            boolPartners.add(
                                                                BoolPartnerData(
                                                                    name = getValueMethod.invoke(partner) as String,
                                                                    oldNames = getOldValuesMethod.invoke(partner) as Set<String>,
                                                                    titleResId = getTitleResIdMethod.invoke(partner) as Int,
                                                                    descriptionResId = getDescriptionResIdMethod.invoke(partner) as Int,
                                                                    privacyPolicyUrl = getPrivacyPolicyUrlMethod.invoke(partner) as String,
                                                                )
                                                            )
                                                        }
                                                    }

                                                    // The null receiver works because VERSION is read as
                                                    // a static field.
                                                    val requestVersion = requestVersionField.getInt(null)
                                                    // The comparison is strictly greater: with 3 stored
                                                    // and VERSION 4, the preference becomes 4 and
                                                    // success is emitted; with 4 stored and VERSION 4,
                                                    // nothing is saved.
                                                    if (requestVersion > settings.adsPartnerListVersion.get()) {
                                                        settings.adsPartnerListVersion.set(requestVersion)
                                                        // The preference is saved before emitting, so
                                                        // subscribers reacting to success already see the
                                                        // new version.
                                                        syncResult.onSuccess(Unit)
                                                    } else {
                                                        syncResult.onComplete()
                                                    }

                                                    // Reached only when nothing above threw, so the
                                                    // counts reflect complete lists.
                                                    ConsentModule.logi {
                                                        "[AdPartnerListSync] Bool list: ${boolPartners.size}; IAB list: ${iabPartners.size};"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.onFailure { throwable ->
            ConsentModule.logi {
                "[AdPartnerListSync] sync failed with error: ${throwable.message};"
            }
            // The guard skips completion when syncResult already ended, for example when the log
            // call above throws after the emission.
            if (!syncResult.hasValue() && !syncResult.hasComplete()) {
                syncResult.onComplete()
            }
        }
    }
}
