/*
 * Maps a numeric multiType to its ic_earth_multi mipmap resource id so a view can show the
 * matching image.
 */
package com.dalvorio.sdjandroid.module.earth.data

import com.dalvorio.sdjandroid.R

class BuffMultiInfo(val data: Int) {

    /**
     * Each value 1 through 20 picks the image with the same number; anything else, such as 0, -3
     * or 25, falls back to the image for 1.
     */
    fun buffImage(multiType: Int) = when (multiType) {
        1 -> R.mipmap.ic_earth_multi_1
        2 -> R.mipmap.ic_earth_multi_2
        3 -> R.mipmap.ic_earth_multi_3
        4 -> R.mipmap.ic_earth_multi_4
        5 -> R.mipmap.ic_earth_multi_5
        6 -> R.mipmap.ic_earth_multi_6
        7 -> R.mipmap.ic_earth_multi_7
        8 -> R.mipmap.ic_earth_multi_8
        9 -> R.mipmap.ic_earth_multi_9
        10 -> R.mipmap.ic_earth_multi_10
        11 -> R.mipmap.ic_earth_multi_11
        12 -> R.mipmap.ic_earth_multi_12
        13 -> R.mipmap.ic_earth_multi_13
        14 -> R.mipmap.ic_earth_multi_14
        15 -> R.mipmap.ic_earth_multi_15
        16 -> R.mipmap.ic_earth_multi_16
        17 -> R.mipmap.ic_earth_multi_17
        18 -> R.mipmap.ic_earth_multi_18
        19 -> R.mipmap.ic_earth_multi_19
        20 -> R.mipmap.ic_earth_multi_20
        else -> R.mipmap.ic_earth_multi_1
    }
}
