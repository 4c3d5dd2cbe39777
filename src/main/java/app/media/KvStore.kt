/*
 * Lazily creates one shared KvStore and holds two MMKV stores, the default one and the one with ID
 * "Special", in companion fields shared by every instance.
 */
package app.media

import com.tencent.mmkv.MMKV

class KvStore  {

    companion object{
        private var instance: KvStore? = null
        private var defaultStore: MMKV? = null
        private var specialStore: MMKV? = null

        fun getOrCreateInstance() : KvStore
        {
            if (instance == null) {
                synchronized(KvStore::class.java) {
                    if (instance == null) instance = KvStore()
                }
                // Runs only when instance was null at the first check. The !! turns a null store
                // into a NullPointerException, and the getters below recreate either store if it
                // is still null.
                defaultStore = MMKV.defaultMMKV()!!
                specialStore = MMKV.mmkvWithID("Special")!!

            }
            return instance!!
        }
    }

    fun getDefaultStore():MMKV
    {
        if (defaultStore == null) defaultStore = MMKV.defaultMMKV()!!
        return defaultStore!!
    }

    fun getString(key:String,defaultValue:String?):String? {
        if (defaultStore == null) defaultStore = MMKV.defaultMMKV()!!
       return defaultStore?.decodeString(key,defaultValue)
    }

    fun getSpecialStore(): MMKV
    {
        if (specialStore == null) specialStore = MMKV.mmkvWithID("Special")!!
        return specialStore!!
    }



}
