package app.billing6

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature as Play Billing documents it: the purchase JSON must be signed
 * (SHA1withRSA) with the private key matching the app's base64-encoded RSA public key.
 */
object PurchaseSecurity {

    /**
     * False when any part is empty or the signature does not match; a malformed key or signature
     * throws.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String?): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isNullOrEmpty()) return false
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        return Signature.getInstance("SHA1withRSA").run {
            initVerify(publicKey)
            update(signedData.toByteArray())
            verify(Base64.decode(signature, Base64.DEFAULT))
        }
    }
}
