/*
 * Stand-in: the real g.main.bab lies in SDK parts that this module doesn't hold, where JD() passes a
 * newly set unique id on to them. Here it only logs that a new unique id was set.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public class bab {

  private static final String TAG = "bab";

  public static void JD() {
    Log.i(TAG, "new unique id set: " + GameSdkConfig.getUniqueId());
  }

}
