package com.gartevex.nativencrkeyption

class KeyGenerator {
    private external fun getError(): Int
    private external fun getErrorString(): String
    private external fun generate(): ByteArray?

    @Throws(KeyException::class)
    fun getKey(): ByteArray {
        if (cachedKey == null) {
            // A null result leaves the cache empty, so the next call runs the native generator
            // again.
            cachedKey = generate()
        }

        // Maps the native error code to the matching exception type
        return cachedKey ?: when (getError()) {
            // Codes outside the listed values fall through to the base KeyException.
            1, 2, 3, 4, 5, 6, 7 -> throw GenerationException(getErrorString())
            8 -> throw IntegrityException(getErrorString())
            9, 10 -> throw LibraryException(getErrorString())
            11 -> throw InvalidStateException(getErrorString())
            else -> throw KeyException(getErrorString())
        }
    }

    /**
     * An exception class to handle errors with the key generator library.
     * @param  message A description of the error.
     */
    open class KeyException(message: String) : RuntimeException(message)

    class GenerationException(message: String) : KeyException(message)

    class LibraryException(message: String) : KeyException(message)

    class InvalidStateException(message: String) : KeyException(message)

    class IntegrityException(message: String) : KeyException(message)

    private companion object {
        init {
            // Runs once, on first use of KeyGenerator, before any external method is called.
            System.loadLibrary("native-keygen")
        }

        /**
         * Lives in the companion, so every KeyGenerator instance shares one cached key.
         */
        private var cachedKey: ByteArray? = null
    }
}
