/*
 * Creates non-daemon threads named from a prefix plus a per-factory counter. Threads go in the
 * security manager's thread group if one exists, otherwise in the caller's group.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PrefixThreadFactory implements ThreadFactory {
  public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

  public final ThreadGroup group;
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;
  public final int priority;

  public PrefixThreadFactory(int priority, String delayTaskTag) {
    this.priority = priority;
    SecurityManager s = System.getSecurityManager();
    group = (s != null) ? s.getThreadGroup() :
            Thread.currentThread().getThreadGroup();
    // POOL_NUMBER is shared by every factory: the first factory with no tag gets the prefix
    // dpsdk-factory-1-thread-, and a tag io on the second factory gives io2-thread-.
    if (TextUtils.isEmpty(delayTaskTag)) {
      namePrefix = "dpsdk-factory-" +
              POOL_NUMBER.getAndIncrement() +
              "-thread-";
    } else {
      namePrefix = delayTaskTag + POOL_NUMBER.getAndIncrement() +
              "-thread-";
    }
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = new Thread(group, r,
            namePrefix + threadNumber.getAndIncrement(),
            0);
    if (t.isDaemon()) {
      t.setDaemon(false);
    }

    // Priority 1 maps to the minimum. Otherwise an inherited priority other than normal becomes 3,
    // and normal stays normal.
    if (priority == 1) {
      t.setPriority(Thread.MIN_PRIORITY);
    } else if (t.getPriority() != Thread.NORM_PRIORITY) {
      t.setPriority(3);
    } else {
      t.setPriority(Thread.NORM_PRIORITY);
    }
    return t;
  }
}
