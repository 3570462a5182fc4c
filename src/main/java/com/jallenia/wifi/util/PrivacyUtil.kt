/*
 * Provides a random ID helper and an in-memory privacy-consent flag that starts as false on every
 * process start.
 */
package com.jallenia.wifi.util

object PrivacyUtil {

    /**
     * 打乱字符后取前 length 个字符生成ID
     */
     fun generateID(length:Int):String{
        val orginID = "ab1cd60ef2ghij3klmn49opq5rst6uvw7xyz8";
        val chars = arrayListOf<Char>()
        for (i in 0 until orginID.length){
            chars.add(orginID[i])
        }
        // Each of the 37 positions is taken at most once, so a length above 37 throws, and only
        // '6', which is listed twice, can repeat in one ID.
        return chars.shuffled().subList(0,length).joinToString("")
    }


    var isAgreePrivacy :Boolean = false
}
