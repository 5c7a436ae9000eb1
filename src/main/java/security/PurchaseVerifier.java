package security;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase was signed by the store with the app's key (RSA, SHA1withRSA, the key
 * as Base64 X.509). The app's key is not part of this project, so with no key every purchase is
 * refused.
 */
public final class PurchaseVerifier {

    /** The app's Base64 public key from the store console; none is set here. */
    public static String base64PublicKey;

    private PurchaseVerifier() {
    }

    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(key);
            check.update(signedData.getBytes("UTF-8"));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid key or signature", e);
        }
    }
}
