/*
 * Implements ILuckyCatToBShareConfig without adding or overriding any member.
 */
package unnamed;

import com.bytedance.ug.product.luckycat.impl.config.ILuckyCatToBShareConfig;

public class LuckyCatShareConfig implements ILuckyCatToBShareConfig {
}
