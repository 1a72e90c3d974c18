/*
 * Room entity for one level: its limits, cost and prize settings, five x values, progress flags
 * and best score.
 */
package com.fendatia.enigmadeeinstein.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "data_nivel")

class DataNivel (
    @PrimaryKey(autoGenerate = true)
    var nivel: Int = 0,
    var tipoValidacao: String = "",
    var limiteTempo: Int = 0,
    var limiteMoves: Int = 0,
    var limiteMinPts: Double = 0.0,
    var qtdCusto: Int = 1,
    var tpPremio: String = "bronze",
    var tpCusto: String = "bronze",
    var x1: Int = 1,
    var x2: Int = 2,
    var x3: Int = 3,
    var x4: Int = 4,
    var x5: Int = 5,
    var isAtivo: Boolean = false,
    // Drawable resource id of the star shown for the level
    var star: Int = android.R.drawable.btn_star_big_off,
    var recorde: Double = 0.0,
    var isAndamento: Boolean = false
)
