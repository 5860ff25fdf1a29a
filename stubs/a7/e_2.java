// Stand-in for the emoji font config helper (getSigningSignatures).
package a7;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e_2 {
    public Signature[] B(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new Signature[0];
    }
}
