package com.torritro.dixmax.android.core.models

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

/**
 * Detector de sagas.
 *
 * Lógica:
 * - Opcionalmente filtra por géneros compartidos.
 * - Normaliza títulos (quita símbolos, palabras vacías y años 19xx/20xx).
 * - Convierte números romanos a enteros (II -> 2 ...).
 * - Define clave raíz con las 2 primeras palabras.
 * - Acepta tokens compartidos, palabras fuertes con un token común o que la clave raíz
 *   de un título esté contenida en el otro.
 * - Si no, usa similitud basada en distancia de Levenshtein.
 */
class SagaDetector(
    private val minGenreScore: Int = 2,
    private val useGenreFilter: Boolean = true
) {
    /**
     * These caches are never cleared, so they grow with each distinct title and genre string.
     */
    private val normalizedCache = mutableMapOf<String, List<String>>()
    private val rootKeyCache = mutableMapOf<String, String>()
    private val genreCache = mutableMapOf<String, List<String>>()

    private fun genreList(genresText: String?): List<String> {
        // Null and blank inputs are never stored, so they yield an empty list on every call.
        genreCache[genresText]?.let { return it }
        if (genresText.isNullOrBlank()) return emptyList()
        val genres = genresText.split(",")
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }
        genreCache[genresText] = genres
        return genres
    }

    private fun haveGenreOverlap(genresText1: String?, genresText2: String?): Boolean {
        val genres1 = genreList(genresText1)
        val genres2 = genreList(genresText2)
        if (genres1.isEmpty() || genres2.isEmpty()) return false
        val common = genres1.toSet().intersect(genres2.toSet())
        // minGenreScore applies only when both sides list three or more genres; otherwise one
        // shared genre suffices, e.g. "drama" vs "action, drama".
        val threshold = if (genres1.size >= 3 && genres2.size >= 3) minGenreScore else 1
        return common.size >= threshold
    }

    private val stopwords = setOf(
        "the", "a", "an", "and", "la", "el", "los", "las", "un",
        "una", "unos", "unas", "de", "del", "da", "do"
    )

    // Palabras fuertes que, junto con al menos un token común, bastan para relacionar títulos
    private val strongKeywords = setOf(
        "rambo", "rocky", "matrix", "terminator", "avengers",
        "conjuring", "spiderman", "spider", "batman", "superman",
        "jurassic", "fast", "furious", "saw", "scream",
        "harry", "potter", "pirates", "caribbean", "hunger", "games",
        "mission", "impossible"
    )

    // === Distancia de Levenshtein (último recurso de comparación) ===
    private fun levenshtein(a: String, b: String): Int {
        val dp = Array(a.length + 1) { IntArray(b.length + 1) }
        for (i in 0..a.length) dp[i][0] = i
        for (j in 0..b.length) dp[0][j] = j
        for (i in 1..a.length) {
            for (j in 1..b.length) {
                val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                dp[i][j] = minOf(
                    dp[i - 1][j] + 1,
                    dp[i][j - 1] + 1,
                    dp[i - 1][j - 1] + cost
                )
            }
        }
        return dp[a.length][b.length]
    }

    // -------- NORMALIZACIÓN PRINCIPAL --------
    private fun normalize(title: String): List<String> {
        return normalizedCache.getOrPut(title) {
            // Letters outside a-z, such as accented ones, become spaces: "película" yields "pel"
            // and "cula".
            val cleaned = title.lowercase()
                .replace(Regex("[^a-z0-9 ]"), " ")   // elimina símbolos
                .replace(Regex("\\s+"), " ")
                .trim()

            cleaned.split(" ").mapNotNull { token ->
                when {
                    token in stopwords -> null
                    // Drops tokens that are years 1900 to 2099.
                    token.matches(Regex("^(19|20)\\d{2}$")) -> null
                    // Any word made only of Roman letters is converted, e.g. "ii" → "2", "mix" →
                    // "1009".
                    token.matches(Regex("^[ivxlcdm]+$", RegexOption.IGNORE_CASE)) -> {
                        val num = romanToInt(token)
                        if (num > 0) num.toString() else null      // convierte romanos a números
                    }
                    else -> token
                }
            }
        }
    }

    // -------- Conversión de números romanos a enteros --------
    private fun romanToInt(roman: String): Int {
        val map = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        var total = 0
        var prev = 0
        for (ch in roman.uppercase().reversed()) {
            val value = map[ch] ?: return -1
            // Read right to left, a value smaller than the previous one subtracts: "xiv" → 5, 4,
            // 14.
            total += if (value < prev) -value else value
            prev = value
        }
        return total
    }

    // -------- Clave raíz = las 2 primeras palabras normalizadas --------
    private fun rootKey(tokens: List<String>): String {
        // Tokens of title and originalTitle are joined first, so a one-word title takes its second
        // root word from originalTitle.
        val key = tokens.take(2).joinToString(" ")
        return rootKeyCache.getOrPut(key) { key }
    }

    fun areRelated(a: Ficha, b: Ficha): Boolean {

        if (useGenreFilter) {
            if (!haveGenreOverlap(a.genresText, b.genresText)) {
                return false
            }
        }

        return areTitlesRelated(a.title, a.originalTitle, b.title, b.originalTitle)
    }

    /**
     * Determina si dos títulos pertenecen a la misma saga.
     *
     * Regresa true si:
     * - Comparten las mismas 2 primeras palabras (clave raíz).
     * - Comparten 2 o más palabras.
     * - Aparece una palabra fuerte y comparten al menos una palabra.
     * - La clave raíz de uno está contenida en el otro título.
     * - La distancia Levenshtein entre las claves raíz es <= 3.
     */
    fun areTitlesRelated(
        title1: String?,
        originalTitle1: String?,
        title2: String?,
        originalTitle2: String?
    ): Boolean {
        val t1List = listOfNotNull(title1, originalTitle1)
        val t2List = listOfNotNull(title2, originalTitle2)

        val tokens1 = t1List.flatMap { normalize(it) }
        val tokens2 = t2List.flatMap { normalize(it) }

        // A side with no usable tokens, e.g. only stopwords or years, is never related.
        if (tokens1.isEmpty() || tokens2.isEmpty()) return false

        val root1 = rootKey(tokens1)
        val root2 = rootKey(tokens2)

        // Misma raíz → misma saga
        if (root1 == root2) return true

        // Tokens comunes reales entre los dos títulos (ordenados o no)
        val commonTokens = tokens1.intersect(tokens2.toSet())
        // intersect keeps distinct tokens, so a word repeated in both titles counts once.
        if (commonTokens.size >= 2) return true

        // Palabra fuerte presente y al menos un token común
        val allTokens = tokens1 + tokens2
        if (allTokens.isNotEmpty()) {
            // The strong word may sit in either title and need not be the shared token.
            val strongWord = allTokens.find { it in strongKeywords }
            if (strongWord != null && commonTokens.isNotEmpty()) {
                return true
            }
        }

        val joined1 = tokens1.joinToString(" ")
        val joined2 = tokens2.joinToString(" ")
        // contains is a substring test, so root "saw" also matches "sawyer". Two roots of three
        // characters or fewer always pass the distance check.
        return joined2.contains(root1) || joined1.contains(root2) || levenshtein(root1, root2) <= 3
    }
}
