/*
 * Checks GameSdkConfig's sign-in state under Robolectric: which setters write through to avf, when
 * getters fall back to the stored copy, what resetUserInfo clears and keeps, how the login id is
 * generated, and that its version and app id constants agree with the modules' BuildConfig
 * classes. Each test starts from handOverContext, which hands over the context and empties the
 * in-memory copies of the last unique id and the adid.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.avf;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

  private Context context;

  @Before
  public void handOverContext() throws Exception {
    context = RuntimeEnvironment.getApplication();
    SdkCoreData.getInstance().setAppContext(context);
    // Null for uniqueIdLast and empty for adid are the values at which their getters read the
    // store instead, which the fallback tests below rely on.
    clearField("uniqueIdLast", null);
    clearField("adid", "");
  }

  /** Stands for a new process: the in-memory copy is gone, the stored one stays. */
  private static void clearField(String name, String value) throws Exception {
    // Both fields are private statics, so access is forced and the target object passed to set is
    // null.
    Field field = GameSdkConfig.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  @Test
  public void signInKeepsOnlyNonEmptyIdsAsLast() {
    // A non-empty id returns true and is copied as the last id, both in memory and in the store
    // under unique_id_last.
    assertTrue(GameSdkConfig.setUniqueId("uid-1"));
    assertEquals("uid-1", GameSdkConfig.getUniqueId());
    assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    assertEquals("uid-1", avf.a("unique_id_last", context, null));

    // Empty and null ids return false and replace the current id as given, yet leave the last id
    // untouched in both places.
    assertFalse(GameSdkConfig.setUniqueId(""));
    assertEquals("", GameSdkConfig.getUniqueId());
    assertFalse(GameSdkConfig.setUniqueId(null));
    assertEquals(null, GameSdkConfig.getUniqueId());
    assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    assertEquals("uid-1", avf.a("unique_id_last", context, null));
  }

  @Test
  public void lastUniqueIdFallsBackToStoreAndOutlivesLogout() throws Exception {
    // With memory null and nothing stored, the getter yields empty, not null.
    assertEquals("", GameSdkConfig.getsUniqueIdLast());

    GameSdkConfig.setUniqueId("uid-2");
    // The store now differs from memory; memory wins, and resetUserInfo does not clear the last
    // id.
    avf.c("unique_id_last", "uid-stored", context);
    GameSdkConfig.resetUserInfo();
    assertEquals("uid-2", GameSdkConfig.getsUniqueIdLast());

    clearField("uniqueIdLast", null);
    // Once memory is null, the stored value shows through.
    assertEquals("uid-stored", GameSdkConfig.getsUniqueIdLast());
  }

  @Test
  public void adidPrefersMemoryThenStoreThenEmpty() throws Exception {
    assertEquals("", GameSdkConfig.getAdid());

    GameSdkConfig.setAdid("adid-1");
    // setAdid writes through to the store under the key adid.
    assertEquals("adid-1", avf.a("adid", context, null));
    avf.c("adid", "adid-stored", context);
    assertEquals("adid-1", GameSdkConfig.getAdid());

    clearField("adid", "");
    assertEquals("adid-stored", GameSdkConfig.getAdid());
  }

  @Test
  public void logoutClearsOnlyAccountFields() {
    GameSdkConfig.setUniqueId("uid-3");
    GameSdkConfig.setsUserId(42L);
    GameSdkConfig.setAccessToken("token");
    GameSdkConfig.setLoginWay("guest");
    GameSdkConfig.setsIsVerify(true);
    GameSdkConfig.setAdid("adid-3");
    avf.c("adid", "adid-stored", context);
    GameSdkConfig.setLoginId();
    String loginId = GameSdkConfig.getLoginId();
    GameSdkConfig.setAwemeName("aweme");
    GameSdkConfig.setUserCreateTime("2026-12-16");
    GameSdkConfig.setGMPatchVersion("7");
    GameSdkConfig.setLoginType("phone");
    GameSdkConfig.setPhoneLoginType("sms");
    GameSdkConfig.setUiFlag(3);
    GameSdkConfig.setIsSwitchLogout(true);
    GameSdkConfig.setIsExitLogout(true);
    GameSdkConfig.setIsCreateVisitor(true);
    GameSdkConfig.setStartSendLoginCallTime(11L);
    GameSdkConfig.setAuthPassportLoginResDuration(12L);
    GameSdkConfig.setFirstLoginShowTime(13L);
    GameSdkConfig.roleId = "role";
    GameSdkConfig.roleName = "hero";
    GameSdkConfig.serverID = "s1";

    // Logout must clear exactly the five account fields checked next and keep every other value,
    // including the in-memory adid over the stored one.
    GameSdkConfig.resetUserInfo();

    assertEquals("", GameSdkConfig.getUniqueId());
    assertEquals(0L, GameSdkConfig.getsUserId());
    assertEquals("", GameSdkConfig.getAccessToken());
    assertEquals(null, GameSdkConfig.getLoginWay());
    assertFalse(GameSdkConfig.getsIsVerify());

    assertEquals("adid-3", GameSdkConfig.getAdid());
    assertEquals(loginId, GameSdkConfig.getLoginId());
    assertEquals("aweme", GameSdkConfig.getAwemeName());
    assertEquals("2026-12-16", GameSdkConfig.getUserCreateTime());
    assertEquals("7", GameSdkConfig.getGMPatchVersion());
    assertEquals("phone", GameSdkConfig.getLoginType());
    assertEquals("sms", GameSdkConfig.getPhoneLoginType());
    assertEquals(3, GameSdkConfig.getUiFlag());
    assertTrue(GameSdkConfig.isIsSwitchLogout());
    assertTrue(GameSdkConfig.isIsExitLogout());
    assertTrue(GameSdkConfig.isIsCreateVisitor());
    assertEquals(11L, GameSdkConfig.getStartSendLoginCallTime());
    assertEquals(12L, GameSdkConfig.getAuthPassportLoginResDuration());
    assertEquals(13L, GameSdkConfig.getFirstLoginShowTime());
    assertEquals("role", GameSdkConfig.roleId);
    assertEquals("hero", GameSdkConfig.roleName);
    assertEquals("s1", GameSdkConfig.serverID);
  }

  @Test
  public void loginIdIsEmptyUntilSetThenNewEachCall() throws Exception {
    // A class loader of its own loads GameSdkConfig as a new process would.
    URL classes = new File("target/classes").toURI().toURL();
    // A null parent keeps the loader from delegating to the test's loader, so static fields start
    // at their initial values; this needs the compiled classes in target/classes.
    try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, null)) {
      Class<?> config = fresh.loadClass(GameSdkConfig.class.getName());
      assertEquals("", config.getMethod("getLoginId").invoke(null));
    }

    GameSdkConfig.setLoginId();
    String first = GameSdkConfig.getLoginId();
    GameSdkConfig.setLoginId();
    assertNotEquals(first, GameSdkConfig.getLoginId());
    // UUID.toString gives the canonical lowercase form, so the round trip holds only if the login
    // id is already a UUID in that form.
    assertEquals(first, UUID.fromString(first).toString());
  }

  @Test
  public void buildIdentityMatchesBuildConfigs() throws Exception {
    // The numeric aid, turned into text, must equal the core module's APP_ID.
    assertEquals(com.bytedance.ttgame.core.BuildConfig.APP_ID,
        String.valueOf(GameSdkConfig.OVERSEA_AID));
    for (String name : new String[] {"core", "rocketapi", "module.abtest.api", "module.cdkey.api",
        "module.crash.api", "module.fileupload.api", "module.floating.api", "module.gameinfo.api",
        "module.godzilla.api", "module.loccom.api", "module.log.api", "module.netdiagnose.api",
        "module.notice.api", "module.privacy.api"}) {
      // Each module's BuildConfig is looked up by name, so a missing module fails with
      // ClassNotFoundException; both version constants must match every VERSION_NAME.
      Object version = Class.forName("com.bytedance.ttgame." + name + ".BuildConfig")
          .getField("VERSION_NAME").get(null);
      assertEquals(version, GameSdkConfig.GLOBAL_SDK_VERSION);
      assertEquals(version, GameSdkConfig.SDK_VERSION);
    }
  }

}
