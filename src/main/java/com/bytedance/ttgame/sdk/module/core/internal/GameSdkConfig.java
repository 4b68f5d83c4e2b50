/*
 * Keeps the SDK's login and session state in static fields that callers read and write through
 * static getters and setters. Two values, the adid and the last unique id, are also saved to
 * persistent storage through avf under the keys "adid" and "unique_id_last". Their getters return
 * the in-memory copy when it is non-empty and otherwise read it back from storage with "" as the
 * default. resetUserInfo clears the core identity fields, while flags, role data and timing values
 * stay until they are set again.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.bab;

import java.util.UUID;

public class GameSdkConfig {

  /**
   * The accessors for the switch-logout and exit-logout flags sit here, but their fields are
   * declared near the end of the class. Both fields start as false.
   */
  public static boolean isIsSwitchLogout() {
    return isSwitchLogout;
  }

  public static void setIsSwitchLogout(boolean isSwitchLogout) {
    GameSdkConfig.isSwitchLogout = isSwitchLogout;
  }

  public static boolean isIsExitLogout() {
      return isExitLogout;
  }

  public static void setIsExitLogout(boolean isExitLogout) {
      GameSdkConfig.isExitLogout = isExitLogout;
  }

    /**
     * These fields start as empty strings rather than null. resetUserInfo sets uniqueId and
     * accessToken back to "".
     */
    private static String uniqueId = "";
  private static String accessToken = "";
  private static String adid = "";

  public static final int OVERSEA_AID = 1782;
  public static final int DOMESTIC_AID = 1781;
  public static final int  DOMESTIC_SDK_APP_ID = 2292;
  public static final int  OVERSEA_SDK_APP_ID = 2293;
  public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha109";
  public static final String SDK_VERSION = "2.9.0-alpha109";
  public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
  public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

  //serverID
  public static String serverID = "";

  //roleId
  public static String roleId = "";

  //roleName
  public static String roleName = "";

  public static String boeHeader = null;

  /**
   * A non-empty id is stored, recorded as the last id in memory and in storage, and then bab.JD()
   * is called, and the method returns true. A null or empty id still overwrites uniqueId, but it
   * leaves the last id untouched and returns false. In that case getsUniqueIdLast keeps returning
   * the earlier id.
   */
  public static boolean setUniqueId(String uniqueId) {
    if (!TextUtils.isEmpty(uniqueId)) {
      GameSdkConfig.uniqueId = uniqueId;
      saveUniqueIdLast(uniqueId);
      bab.JD();
      return true;
    }
    GameSdkConfig.uniqueId = uniqueId;
    return false;
  }

  public static String getUniqueId() {
    return uniqueId;
  }

  public static String getAccessToken() {
    return accessToken;
  }

  public static void setAccessToken(String accessToken) {
    GameSdkConfig.accessToken = accessToken;
  }

  //用户id
  private static long userId;

  //登录方式
  private static String loginWay;

  //抖音用户名
  private static String awemeName;

  //用户创建时间
  private static String userCreateTime = "";

  private static boolean isVerify = false;
  //gm补丁包版本
  private static String gmPatchVersion = "";

  /**
   * Persisting the value means getAdid can recover it when the static field is empty, such as in a
   * new process.
   */
  public static void setAdid(String adid) {
    GameSdkConfig.adid = adid;
    avf.c("adid", adid, SdkCoreData.getInstance().getAppContext());
  }

  /**
   * An empty in-memory value falls through to storage, so it never hides a stored adid.
   */
  public static String getAdid() {
    if (!StringUtil.isNullOrEmpty(adid)) {
      return adid;
    }
    return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
  }

  /**
   * This field starts as null, so getsUniqueIdLast reads storage until saveUniqueIdLast has run in
   * this process.
   */
  private static String uniqueIdLast;

  public static String getsUniqueIdLast() {
    if(!StringUtil.isNullOrEmpty(uniqueIdLast)) {
      return uniqueIdLast;
    }
    return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
  }

  // Remembers the last unique id in memory and in persistent storage
  private static void saveUniqueIdLast(String uniqueIdLast) {
    GameSdkConfig.uniqueIdLast = uniqueIdLast;
    avf.c("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
  }

  public static long getsUserId() {
    return userId;
  }

  public static void setsUserId(long userId) {
    GameSdkConfig.userId = userId;
  }

  public static String getLoginWay() {
    return loginWay;
  }

  public static void setLoginWay(String loginWay) {
    GameSdkConfig.loginWay = loginWay;
  }

  public static String getAwemeName() {
    return awemeName;
  }

  public static void setAwemeName(String awemeName) {
    GameSdkConfig.awemeName = awemeName;
  }

  public static String getUserCreateTime() {
    return userCreateTime;
  }

  public static void setUserCreateTime(String userCreateTime) {
    GameSdkConfig.userCreateTime = userCreateTime;
  }

  public static boolean getsIsVerify() {
    return isVerify;
  }

  public static void setsIsVerify(boolean isVerify) {
    GameSdkConfig.isVerify = isVerify;
  }

  public static void setGMPatchVersion(String version) {
    gmPatchVersion = version;
  }

  public static String getGMPatchVersion() {
    return gmPatchVersion;
  }

  private static String loginId = "";

  public static String getLoginId() {
    return loginId;
  }

  /**
   * The method takes no argument. Each call replaces loginId with a fresh random UUID string, and
   * before the first call getLoginId returns "".
   */
  public static void setLoginId() {
    loginId = UUID.randomUUID().toString();
  }

  private static int uiFlag;

  public static int getUiFlag() {
    return uiFlag;
  }

  public static void setUiFlag(int uiFlag) {
    GameSdkConfig.uiFlag = uiFlag;
  }

  public static String sourceToActivation = "";

  // 记录退出登录是因为切换账号
  private static boolean isSwitchLogout = false;

  // 记录退出登录是因为触发内部退出
  private static boolean isExitLogout = false;

  // 这次登录是否是创建访客账号
  private static boolean isCreateVisitor = false;

  public static boolean isIsCreateVisitor() {
    return isCreateVisitor;
  }

  public static void setIsCreateVisitor(boolean isCreateVisitor) {
    GameSdkConfig.isCreateVisitor = isCreateVisitor;
  }

  // 这次调用登录接口的类型
  private static String loginType;

  public static void setLoginType(String loginType) {
    GameSdkConfig.loginType = loginType;
  }

  public static String getLoginType() {
    return loginType;
  }

  // 记录本次手机登录类型
  private static String phoneLoginType;

  public static String getPhoneLoginType() {
    return phoneLoginType;
  }

  public static void setPhoneLoginType(String phoneLoginType) {
    GameSdkConfig.phoneLoginType = phoneLoginType;
  }

  private static long startSendLoginCallTime;

  public static long getStartSendLoginCallTime() {
    return startSendLoginCallTime;
  }

  public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
    GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
  }

  private static long authPassportLoginResDuration;

  public static long getAuthPassportLoginResDuration() {
    return authPassportLoginResDuration;
  }

  public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
    GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
  }

  private static long firstLoginShowTime;

  public static long getFirstLoginShowTime() {
    return firstLoginShowTime;
  }

  public static void setFirstLoginShowTime(long firstLoginShowTime) {
    GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
  }

  /**
   * Only uniqueId, userId, accessToken, loginWay and isVerify are cleared. uniqueId is assigned
   * directly rather than through setUniqueId, so storage, uniqueIdLast and bab.JD() are left
   * untouched, and getsUniqueIdLast still returns the previous id after a reset.
   */
  public static void resetUserInfo() {
    uniqueId = "";
    userId = 0;
    accessToken = "";
    loginWay = null;
    isVerify = false;
  }

}
