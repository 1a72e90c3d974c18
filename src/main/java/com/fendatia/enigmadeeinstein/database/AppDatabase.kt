/*
 * Room database over three tables: per-level settings and progress, each level's saved in-progress
 * game, and neuron counts by id, all reached through one DAO.
 */
package com.fendatia.enigmadeeinstein.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fendatia.enigmadeeinstein.database.dao.NivelDao
import com.fendatia.enigmadeeinstein.database.model.DataNivel
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes
import com.fendatia.enigmadeeinstein.database.model.Neuronios

@Database(
    entities = [DataNivel::class, DataSelecoes::class, Neuronios::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun nivelDao(): NivelDao
}
