// Stand-in for com.tencent.mmkv.MMKVLogLevel (Tencent MMKV): only the level the app passes.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelError
}
