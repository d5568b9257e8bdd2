/*
 * Holds the client's cached day number in a volatile static, with -1 meaning unknown.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

/**
 * 客户端缓存的 DAY 天数；-1 表示未知，离开世界时清空。
 */
public final class DayHudState {

  private static volatile long day = -1;

  private DayHudState() {}

  public static void setDay(long d) {
    day = d;
  }

  public static long day() {
    return day;
  }

  public static void clear() {
    day = -1;
  }
}
