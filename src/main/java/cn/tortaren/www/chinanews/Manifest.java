/*
 * Holds the app's custom message permission name as a string constant.
 */
package cn.tortaren.www.chinanews;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.tortaren.www.chinanews.permission.JPUSH_MESSAGE";
  }
}
