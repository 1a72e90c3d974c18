/*
 * Holds sixteen mutable strings, numbered 0 to 15.
 */
package com.fendatia.enigmadeeinstein.database.model

/**
 * Every parameter has a default, so no-argument construction works; equals and copy compare all
 * sixteen fields.
 */
data class Dicas(
    var dica_0: String = "",
    var dica_1: String = "",
    var dica_2: String = "",
    var dica_3: String = "",
    var dica_4: String = "",
    var dica_5: String = "",
    var dica_6: String = "",
    var dica_7: String = "",
    var dica_8: String = "",
    var dica_9: String = "",
    var dica_10: String = "",
    var dica_11: String = "",
    var dica_12: String = "",
    var dica_13: String = "",
    var dica_14: String = "",
    var dica_15: String = ""
)
