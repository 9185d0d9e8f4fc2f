package com.dalvorio.sdjandroid.common.local.address

import com.dalvorio.sdjandroid.SdjApplication
import com.dalvorio.sdjandroid.module.cmcc.data.Address
import com.gallavik.btmandroid.core.widget.PickerView.JsonBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

/**
 * The regions of the address picker, read from the asset address.json: a list of provinces, each
 * {id, name, children} with cities, and districts as the cities' children.
 */
object CardDataFactory {
    private const val ASSET = "address.json"

    /**
     * Reads the asset; call it off the main thread.
     */
    @JvmStatic
    fun loadAddress(): Address {
        // Gson returns null for an empty asset, so every level is then an empty list.
        val provinces: List<JsonBean> = SdjApplication.appContext.assets.open(ASSET).use { input ->
            Gson().fromJson(InputStreamReader(input, Charsets.UTF_8), object : TypeToken<List<JsonBean>>() {}.type)
        } ?: emptyList()
        // cities[i] holds the city names of provinces[i]. A province without children gives an
        // empty list, so the indexes stay aligned.
        val cities = provinces.map { p -> p.children.orEmpty().map { it.name } }
        // districts[i][j] holds the district names of city j in province i.
        val districts = provinces.map { p -> p.children.orEmpty().map { c -> c.children.orEmpty().map { it.name } } }
        return Address(provinces, cities, districts)
    }
}
