/*
 * Implements the configuration interface by holding the custom-function object passed to its
 * constructor in a final field for callers to read.
 */
package unnamed;

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc;
import com.bytedance.ug.product.luckycat.impl.config.ILuckyCatToBAppConfig;

public class RedPackageAppConfig implements ILuckyCatToBAppConfig {
  public final AbsRedPackageCustomFunc customFunc;

  public RedPackageAppConfig(AbsRedPackageCustomFunc customFunc) {
    this.customFunc = customFunc;
  }
}
