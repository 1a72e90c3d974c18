/*
 * Room entity for a level's saved game: move count, elapsed time, and 25 selection strings laid
 * out as rows A to E and columns 1 to 5.
 */
package com.fendatia.enigmadeeinstein.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * nivel is assigned by hand and matches data_nivel.nivel, but it is not declared as a foreign key.
 * Inserting with REPLACE overwrites any earlier save for that level.
 */
@Entity(tableName = "data_selecoes")

class DataSelecoes (
    @PrimaryKey(autoGenerate = false)
    var nivel: Int = 0,
    var nMovimentos: Int = 0,
    var tempo: Long = 0,
    var selecaoA1: String = "",
    var selecaoA2: String = "",
    var selecaoA3: String = "",
    var selecaoA4: String = "",
    var selecaoA5: String = "",
    var selecaoB1: String = "",
    var selecaoB2: String = "",
    var selecaoB3: String = "",
    var selecaoB4: String = "",
    var selecaoB5: String = "",
    var selecaoC1: String = "",
    var selecaoC2: String = "",
    var selecaoC3: String = "",
    var selecaoC4: String = "",
    var selecaoC5: String = "",
    var selecaoD1: String = "",
    var selecaoD2: String = "",
    var selecaoD3: String = "",
    var selecaoD4: String = "",
    var selecaoD5: String = "",
    var selecaoE1: String = "",
    var selecaoE2: String = "",
    var selecaoE3: String = "",
    var selecaoE4: String = "",
    var selecaoE5: String = ""
)
