// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, DrawVideoAdHolder2, DrawVideoHolder, GridFragment, GridLogger, ...); nothing here runs the SDK.
package unnamed;

public class Logger {
    public static void d(String a0) {}
    public static void d(String a0, String a1) {}
    public static void debug(String a0, String a1) {}
    public static void e(String a0, String a1) {}
    public static void e(String a0, String a1, Throwable a2) {}
    public static void error(String a0, String a1) {}
    public static void error(String a0, String a1, Throwable a2) {}
    public static void i(String a0, String a1) {}
    public static void info(String a0, String a1) {}
    public static void log(String a0) {}
    public static void log(String a0, String a1) {}
    public static void w(String a0, String a1, Throwable a2) {}
}
