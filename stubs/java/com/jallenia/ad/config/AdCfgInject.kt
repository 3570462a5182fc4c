// Stand-in for the app's separate ad module: the hook through which the app gives the ad SDK its
// user id (the stand-in module loads no SDK and never asks for it).
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
