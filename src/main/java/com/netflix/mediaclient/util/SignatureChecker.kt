/*
 * Works out, once at construction, boolean facts about the app's own package. It checks whether a
 * signing certificate's issuer contains a given string. It checks whether a named permission is
 * signature-protected and whether the app requests it. It also checks whether NgpContentProvider
 * is enabled, exported, grants URI permissions and names the expected read and write permissions.
 * Each lookup sits in its own try block, so one failure is logged and leaves only its own flag
 * untouched. getInstance caches a single instance.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import unnamed._u6dcu6f7u6d9u6c1u6f9
import unnamed.u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8

class SignatureChecker(
    @JvmField val application: Application
) {
    /**
     * Each flag starts false and keeps its previous value when its check throws.
     */
    @JvmField var hasTrustedSignature = false
    @JvmField var hasSignaturePermission = false
    @JvmField var hasRequestedPermission = false
    @JvmField var hasProviderConfigured = false
    @JvmField var hasExtraCheck = false

    /**
     * Both checks run in the constructor, so the flags are already filled in when getInstance
     * returns.
     */
    init {
        checkTrustedSignature()
        checkPermissionsAndProvider()
    }

    /**
     * Each signature is parsed as an X.509 certificate and its issuer is logged. The loop stops at
     * the first issuer that, once lowercased with lowercase(), contains the searched string.
     */
    fun checkTrustedSignature() {
        val encodedTag = u6e5u6cdu6e0u6ca_u6cbu6eau6f9u6e0u6cd_u6edu6c8.`ۆۉۇ۠ۺۜۤ`(3462)
        try {
            val packageInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNATURES
            )

            val certFactory = CertificateFactory.getInstance(q_2.fON(""))
            for (signature in packageInfo.signatures) {
                val cert = certFactory.generateCertificate(
                    signature.toByteArray().inputStream()
                ) as X509Certificate

                val issuerName = cert.issuerDN.name
                Log.a(q_2.fON(encodedTag), q_2.fON("") + issuerName)

                val lowerCaseIssuer = issuerName.lowercase()
                if (lowerCaseIssuer.contains(q_2.fON(""))) {
                    hasTrustedSignature = true
                    break
                }
            }
        } catch (e: Exception) {
            Log.b(q_2.fON(encodedTag), q_2.fON(""), e)
        }
    }

    fun checkPermissionsAndProvider() {
        val encodedTag = _u6dcu6f7u6d9u6c1u6f9.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(3462)
        try {
            val permissionInfo = application.packageManager.getPermissionInfo(
                q_2.fON(""),
                PackageManager.GET_META_DATA
            )
            // This is an exact equality test, so a protection level that carries extra flag bits
            // beside PROTECTION_SIGNATURE compares unequal.
            hasSignaturePermission = permissionInfo.protectionLevel == PermissionInfo.PROTECTION_SIGNATURE
        } catch (e: Exception) {
            Log.b(q_2.fON(encodedTag), q_2.fON(""), e)
        }

        try {
            val packageInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_PERMISSIONS
            )
            // If requestedPermissions is null, calling contains throws, and the catch below logs
            // it.
            hasRequestedPermission = packageInfo.requestedPermissions.contains(q_2.fON(""))
        } catch (e: Exception) {
            Log.b(q_2.fON(encodedTag), q_2.fON(""), e)
        }

        try {
            val providerComponent = ComponentName(
                application.packageName,
                NgpContentProvider::class.java.name
            )
            val providerInfo = application.packageManager.getProviderInfo(
                providerComponent,
                PackageManager.GET_META_DATA
            )
            // All five conditions must hold. Kotlin's == makes the permission comparisons
            // null-safe.
            hasProviderConfigured = providerInfo.enabled &&
                    providerInfo.exported &&
                    providerInfo.grantUriPermissions &&
                    providerInfo.readPermission == q_2.fON("") &&
                    providerInfo.writePermission == q_2.fON("")
        } catch (e: Exception) {
            Log.b(q_2.fON(encodedTag), q_2.fON(""), e)
        }
    }

    companion object {
        @JvmField
        var instance: SignatureChecker? = null

        /**
         * The fast path returns the cached instance without locking. The second null check inside
         * the lock stops two threads from both constructing one. Once an instance exists, the
         * application argument is ignored.
         */
        fun getInstance(application: Application): SignatureChecker {
            return instance ?: synchronized(this) {
                instance ?: SignatureChecker(application).also { instance = it }
            }
        }
    }
}
