package com.jallenia.base.data.bean

/**
 * 今日油价
 */
class GasPriceBean
