/*
 * Holds a city's code and name together with its nested Area list.
 */
package com.gallerel.qspay.beans

data class City(
    val areaList: List<Area>,
    val code: String,
    val name: String
)
