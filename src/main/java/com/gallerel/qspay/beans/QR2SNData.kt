/*
 * Immutable holder for one string, sn, with equality, hashing and copy generated by the data
 * class.
 */
package com.gallerel.qspay.beans

data class QR2SNData(val sn:String)
