package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * MMKV 键值存储，MMKV.initialize 之后使用
 */
object MMKVUtil {

    /**
     * Fetched on every call; MMKV.initialize must have run before.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * Stores a String, Int, Long or Boolean; values of other types are not stored.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
        }
    }

    /**
     * Reads the value as the type of [defaultValue], which is returned for a missing key. Without
     * a default the value is read as a String and a missing key gives "".
     */
    fun get(key: String, defaultValue: Any = ""): Any {
        // The default's type picks the decoder, so a value saved as Long must be read with a Long
        // default, as in get(key, 0L).
        return when (defaultValue) {
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            else -> mmkv.decodeString(key, defaultValue.toString()) ?: defaultValue
        }
    }

    fun delete(key: String) {
        mmkv.removeValueForKey(key)
    }
}
