/*
 * Runs a scripted sign-in, adid and login id setup, an empty unique id and a logout against
 * GameSdkConfig under Robolectric, printing the state after each step. The context must be handed
 * over first, because GameSdkConfig keeps values through avf, which needs it.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: hands the SDK the application context, then calls GameSdkConfig as sign-in and
 * logout go, printing what it returns after each step. Run it with
 * mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

  @Test
  public void run() {
    // Must come before the first GameSdkConfig call that touches the store, such as setUniqueId
    // below.
    SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    System.out.println("SDK " + GameSdkConfig.SDK_VERSION + ", aid " + GameSdkConfig.OVERSEA_AID);

    System.out.println("setUniqueId(\"uid-1001\") -> " + GameSdkConfig.setUniqueId("uid-1001"));
    GameSdkConfig.setAccessToken("token-abc");
    GameSdkConfig.setsUserId(1001L);
    GameSdkConfig.setLoginWay("guest");
    print();

    GameSdkConfig.setAdid("adid-42");
    System.out.println("adid: " + GameSdkConfig.getAdid());

    GameSdkConfig.setLoginId();
    System.out.println("loginId: " + GameSdkConfig.getLoginId());

    // An empty id makes setUniqueId return false and replaces the current id, yet the printed last
    // id still shows uid-1001.
    System.out.println("setUniqueId(\"\") -> " + GameSdkConfig.setUniqueId(""));
    print();

    // Logout clears the account fields only, so the adid printed afterwards is still adid-42.
    GameSdkConfig.resetUserInfo();
    System.out.println("after resetUserInfo():");
    print();
    System.out.println("adid: " + GameSdkConfig.getAdid());
  }

  private static void print() {
    System.out.println("  uniqueId=" + GameSdkConfig.getUniqueId()
        + " accessToken=" + GameSdkConfig.getAccessToken()
        + " userId=" + GameSdkConfig.getsUserId()
        + " loginWay=" + GameSdkConfig.getLoginWay()
        + " uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast());
  }

}
