/*
 * Sits above City in a code-and-name tree: CityData lists City items, which list Area items.
 */
package com.gallerel.qspay.beans

data class CityData(
    val cityList: List<City>,
    val code: String,
    val name: String
)
