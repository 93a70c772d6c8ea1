/*
 * Binds the base ad-network fragment to the MOLOCO network, with default testing options and a
 * consent consumer built on this fragment.
 */
package com.lorrafen.ads.fragmentation

import J4.IabConsentConsumerImpl
import J4.TestingOptions

import Qh.Option

import android.content.Context

import androidx.annotation.Keep

import com.lorrafen.ads.AdNetwork

@Keep
class MolocoFragment(context: Context) :
    BaseAdNetworkFragment(adNetwork = AdNetwork.MOLOCO, context = context) {

    override val enableTesting: Option<Boolean> = TestingOptions.DEFAULT
    override val iabConsentConsumer: Option<IabConsentConsumer> = IabConsentConsumerImpl(this)

}
