/*
 * Sends warning and error reports to ExceptionReport, gated by the enabled flag from AppProvider,
 * by ThrowableFilter and by SampleConfig sampling; each public method picks a report type and
 * which gates apply.
 */
package unnamed;

import java.util.Map;

/**
 * 用于上报规范检查中发现的警告和错误。
 */
public class EnsureReporter {

  public EnsureReporter() {
    LogInit.init();
  }

  /**
   * 检查 某个字段是否被采样
   */
  public static boolean isFeatureEnabled(String feature) {
    return SampleConfig.isSampled(feature);
  }

  /**
   * 以 EnsureNotReachHere 类型上报当前堆栈
   */
  public void ensureNotReachHere(String tag) {
    // The tag argument goes in as the message, and the fixed type string goes in as the tag.
    reportWithStack(tag, "EnsureNotReachHere", null);
  }

  /**
   * 在允许上报时上报异常
   */
  public void reportIfEnabled(Throwable e, String tag) {
    if (!shouldReport(e)) {
      return;
    }
    ExceptionReport.reportThrowable(e, tag, true);
  }

  /**
   * 检查是否要上报
   */
  public boolean shouldReport(Throwable e) {
    return AppProvider.getInstance().isEnabled() &&
        !ThrowableFilter.isFiltered(e);
  }

  /**
   * 上报异常及其堆栈，上报方式取决于 ensure_err_npth 采样开关
   */
  public final void reportNpth(String tag, String errorType, Throwable ex) {
    // Any failure while reporting, including a null ex, is caught here, so this method never
    // throws to its caller.
    try {
      if (isFeatureEnabled("ensure_err_npth")) {
        ExceptionReport.reportEnsure(ex.getStackTrace(), ex, tag, errorType, 0);
      } else if (!SampleConfig.isDegraded()){
        ExceptionReport.reportEnsureSampled(ex.getStackTrace(), ex, tag, errorType, "ensure_err_npth", 0);
      }
    } catch (Throwable ignored) {
    }
  }

  /**
   * 上报当前线程的堆栈。
   * 这个函数适用于Throwable不是必须的场合。
   */
  public void reportWithStack(String message, String tag, Map<String, String>  attributeList) {
    if (!AppProvider.getInstance().isEnabled()) {
      return;
    }
    ExceptionReport.reportStack(Thread.currentThread().getStackTrace(), 5, message, tag,  attributeList);
  }

  /**
   * 以 EnsureNotReachHere 类型上报异常。
   */
  public void ensureNotReachHereThrowable(String tag, Throwable tr) {
    reportNpth(tag, "EnsureNotReachHere", tr);
  }
}
