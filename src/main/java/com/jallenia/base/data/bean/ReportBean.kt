package com.jallenia.base.data.bean

/**
 * 上报计划
 */
class ReportBean
