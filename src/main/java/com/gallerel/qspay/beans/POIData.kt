/*
 * Immutable holder for a place's content, address, two string codes and latitude/longitude
 * doubles.
 */
package com.gallerel.qspay.beans

data class POIData(
    val content: String,
    val address: String,
    val cityCode: String,
    val proCode: String,
    val latitude: Double,
    val longitude:Double
)
