package app.device

/**
 * Constants
 *
 * Holds key material stored as hexadecimal strings.
 */
object Constants {

    /**
     * Primary key.
     *
     * Stored as a hexadecimal string.
     */
    private val primaryKey =
        "YOUR_PRIMARY_KEY_HEX"

    /**
     * Secondary key, stored as a hexadecimal string.
     */
    private val secondaryKey =
        "04BE2DBA1F961D78FFA78D7B21FF873AF1C4ADA12291CB33D8C5346EC5FF2C45A679413091A162B6B6764646E5472E7C7010FC25E89F520935C3F76A251C3C78E2"

    /**
     * Get the primary key.
     *
     * @return Hex encoded primary key string
     */
    fun getPrimaryKey(): String {
        // Returns the stored hex string unchanged; nothing here decodes or validates it.
        return primaryKey
    }

    /**
     * Get the secondary key.
     *
     * @return Hex encoded secondary key string
     */
    fun getSecondaryKey(): String {
        // Same as the primary getter: the hex text is returned as stored.
        return secondaryKey
    }
}
