/*
 * Holds an id and three integer counts, all defaulting to zero; not a data class, so equality is
 * by reference.
 */
package com.fendatia.enigmadeeinstein.database.model

class Neuronios (
    var id: Int = 0,
    var neuroniosBronze: Int = 0,
    var neuroniosPrata: Int = 0,
    var neuroniosOuro: Int = 0
)
