/*
 * Room DAO for level progress, saved board state and neuron counters. Level rows are keyed by
 * nivel, and progress lives in two columns: star, which holds a drawable id, and isAtivo. A
 * level's saved game is a data_selecoes row with the same nivel, holding moves, elapsed time and a
 * 5x5 grid of selection strings. The update queries for that row only change an existing one, so
 * insereSelecoes must create it first. Neuron counts are read and written one column at a time by
 * row id.
 */
package com.fendatia.enigmadeeinstein.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fendatia.enigmadeeinstein.database.model.DataNivel
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes
import com.fendatia.enigmadeeinstein.database.model.Neuronios

@Dao
interface NivelDao {
    @Query("SELECT * FROM data_nivel")
    fun selecionaTudo(): List<DataNivel>

    /**
     * With REPLACE, inserting a row whose nivel already exists deletes and reinserts it, so star,
     * recorde and progress flags take the passed values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insere(vararg nivel: DataNivel)

    /**
     * When no row has this nivel, the UPDATE changes nothing and no error is raised.
     */
    @Query("UPDATE data_nivel SET recorde = :recorde WHERE nivel = :nivel")
    fun atualizaRecorde(nivel: Int, recorde: Double)

    @Query("SELECT recorde FROM data_nivel WHERE nivel = :nivel")
    fun recordeAtual(nivel: Int): Double

    /**
     * Picks the highest active nivel whose star equals starOn; for example, levels 1 to 3 lit and
     * active gives 3.
     */
    @Query("SELECT nivel FROM data_nivel WHERE star = :starOn AND isAtivo = 1 ORDER BY nivel DESC LIMIT 1")
    fun ultimoResolvido(starOn: Int): Int

    /**
     * Uses the same WHERE and ORDER BY as ultimoResolvido, so both return values for the same row.
     */
    @Query("SELECT recorde FROM data_nivel WHERE star = :starOn AND isAtivo = 1 ORDER BY nivel DESC LIMIT 1")
    fun recordeUltimoResolvido(starOn: Int): Double

    /**
     * The star id passed here must be the same value later given as starOn, or the two queries
     * above will not match the row.
     */
    @Query("UPDATE data_nivel SET star = :star WHERE nivel = :nivel")
    fun acendeStar(nivel: Int, star: Int)

    /**
     * Sets isAtivo on exactly the nivel passed; Room stores the Boolean as 1 or 0, which is why
     * the queries compare isAtivo = 1.
     */
    @Query("UPDATE data_nivel SET isAtivo = :isAtivo WHERE nivel = :nivel")
    fun ativaProximoNivel(nivel: Int, isAtivo: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insereNeuronios(vararg neuronios: Neuronios)

    @Query("SELECT * FROM neuronios")
    fun selecionaCampoNeuronios(): List<Neuronios>

    /**
     * Each getter and setter pair reads or writes one neuron column of the row with the given id.
     */
    @Query("SELECT neuroBronze FROM neuronios WHERE id = :id")
    fun getNeuroBronze(id: Int): Int

    @Query("UPDATE neuronios SET neuroBronze = :neuroBronze WHERE id = :id")
    fun setNeuroBronze(id: Int, neuroBronze: Int)

    @Query("SELECT neuroPrata FROM neuronios WHERE id = :id")
    fun getNeuroPrata(id: Int): Int

    @Query("UPDATE neuronios SET neuroPrata = :neuroPrata WHERE id = :id")
    fun setNeuroPrata(id: Int, neuroPrata: Int)

    @Query("SELECT neuroOuro FROM neuronios WHERE id = :id")
    fun getNeuroOuro(id: Int): Int

    @Query("UPDATE neuronios SET neuroOuro = :neuroOuro WHERE id = :id")
    fun setNeuroOuro(id: Int, neuroOuro: Int)

    /**
     * The set-selection, setMovimentos and setTempo queries only UPDATE, so they depend on this
     * insert having created the row for the level.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insereSelecoes(vararg selecoes: DataSelecoes)

    @Query("UPDATE data_nivel SET isAndamento = :isAndamento WHERE nivel = :nivel")
    fun setAndamento(nivel: Int, isAndamento: Boolean)

    /**
     * Each of setSelecoesA to E writes one lettered row of the grid, columns 1 to 5, so saving the
     * full grid takes all five calls.
     */
    @Query("UPDATE data_selecoes SET selecaoA1 = :selecao1, selecaoA2 = :selecao2, selecaoA3 = :selecao3,  selecaoA4 = :selecao4, selecaoA5 = :selecao5 WHERE nivel = :nivel")
    fun setSelecoesA(nivel: Int, selecao1: String, selecao2: String, selecao3: String,  selecao4: String, selecao5: String)

    @Query("UPDATE data_selecoes SET selecaoB1 = :selecao1, selecaoB2 = :selecao2, selecaoB3 = :selecao3,  selecaoB4 = :selecao4, selecaoB5 = :selecao5 WHERE nivel = :nivel")
    fun setSelecoesB(nivel: Int, selecao1: String, selecao2: String, selecao3: String,  selecao4: String, selecao5: String)

    @Query("UPDATE data_selecoes SET selecaoC1 = :selecao1, selecaoC2 = :selecao2, selecaoC3 = :selecao3,  selecaoC4 = :selecao4, selecaoC5 = :selecao5 WHERE nivel = :nivel")
    fun setSelecoesC(nivel: Int, selecao1: String, selecao2: String, selecao3: String,  selecao4: String, selecao5: String)

    @Query("UPDATE data_selecoes SET selecaoD1 = :selecao1, selecaoD2 = :selecao2, selecaoD3 = :selecao3,  selecaoD4 = :selecao4, selecaoD5 = :selecao5 WHERE nivel = :nivel")
    fun setSelecoesD(nivel: Int, selecao1: String, selecao2: String, selecao3: String,  selecao4: String, selecao5: String)

    @Query("UPDATE data_selecoes SET selecaoE1 = :selecao1, selecaoE2 = :selecao2, selecaoE3 = :selecao3,  selecaoE4 = :selecao4, selecaoE5 = :selecao5 WHERE nivel = :nivel")
    fun setSelecoesE(nivel: Int, selecao1: String, selecao2: String, selecao3: String,  selecao4: String, selecao5: String)

    @Query("SELECT isAndamento FROM data_nivel WHERE nivel = :nivel")
    fun getAndamento(nivel: Int): Boolean

    @Query("UPDATE data_selecoes SET nMovimentos = :nMovimentos WHERE nivel = :nivel")
    fun setMovimentos(nivel: Int, nMovimentos: Int)

    @Query("SELECT nMovimentos FROM data_selecoes WHERE nivel = :nivel")
    fun getMovimentos(nivel: Int): Int

    /**
     * After this delete, the selection, move and time updates for that level do nothing until
     * insereSelecoes runs again.
     */
    @Query("DELETE FROM data_selecoes WHERE nivel = :nivel")
    fun deleteSelecoes(nivel: Int)

    @Query("UPDATE data_selecoes SET tempo = :tempo WHERE nivel = :nivel")
    fun setTempo(nivel: Int, tempo: Long)

    @Query("SELECT tempo FROM data_selecoes WHERE nivel = :nivel")
    fun getTempo(nivel: Int): Long

    /**
     * Only the 25 grid columns are selected, so nivel, nMovimentos and tempo are not filled from
     * the row; read those with getMovimentos and getTempo.
     */
    @Query("SELECT selecaoA1, selecaoA2, selecaoA3, selecaoA4, selecaoA5, selecaoB1, selecaoB2, selecaoB3, selecaoB4, selecaoB5, selecaoC1, selecaoC2, selecaoC3, selecaoC4, selecaoC5, selecaoD1, selecaoD2, selecaoD3, selecaoD4, selecaoD5, selecaoE1, selecaoE2, selecaoE3, selecaoE4, selecaoE5 FROM data_selecoes WHERE nivel = :nivel")
    fun getSelecoes(nivel: Int): DataSelecoes

}
