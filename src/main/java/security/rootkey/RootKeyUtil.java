/*
 * Builds a holder for a derived key. The token string is decoded to bytes, and
 * KeyDerivation.derive combines those bytes with three string parts and the value 16. The boolean
 * it is given depends on the Android API level: false below 26 and true from 26 on, as the logged
 * labels mark.
 */
package security.rootkey;

import android.os.Build;

import codec.ByteCodec;

import com.google.android.play.core.appupdate.t_2;

public final class RootKeyUtil {
  /**
   * Stays null until createRootKey assigns the derived bytes.
   */
  public byte[] rootKey = null;

  public static RootKeyUtil createRootKey(String firstPart, String secondPart, String thirdPart, String token) {
    RootKeyUtil rootKeyUtil = new RootKeyUtil();
    byte[] tokenBytes = ByteCodec.decode(token);
    if (Build.VERSION.SDK_INT < 26) {
      t_2.m("RootKeyUtil", "initRootKey: sha1");
      rootKeyUtil.rootKey = KeyDerivation.derive(firstPart, secondPart, thirdPart, tokenBytes, 16, false);
    } else {
      t_2.m("RootKeyUtil", "initRootKey: sha256");
      rootKeyUtil.rootKey = KeyDerivation.derive(firstPart, secondPart, thirdPart, tokenBytes, 16, true);
    }
    return rootKeyUtil;
  }
}
