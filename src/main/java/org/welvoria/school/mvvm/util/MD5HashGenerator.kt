package org.welvoria.school.mvvm.util

import java.security.MessageDigest

object MD5HashGenerator {

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lowercase hex digits, so "1234" always gives the
     * same value that is stored for a lock code.
     */
    fun generate(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
