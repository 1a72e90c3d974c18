/*
 * Shows a list of levels in a RecyclerView, one row per DataNivel entry. Each row shows the level
 * number, a star image, the record, cost and prize coin images, and a requirements sentence built
 * from the level's limits. onCreateViewHolder inflates a row, MyViewHolder looks up its child
 * views once, and onBindViewHolder writes one entry into them. onViewRecycled resets whatever
 * binding only changes in some branches. The context field is set on every bind and then read by
 * lerTempo, onViewRecycled and the play button's click listener, so those rely on a bind having
 * run first.
 */
package com.fendatia.enigmadeeinstein

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fendatia.enigmadeeinstein.database.model.DataNivel

import java.text.DecimalFormat

/**
 * The adapter keeps the list it is given and does not copy it, so replaceAllNiveis clears and
 * refills the caller's own list in place.
 */
class Adapter(private val dataSet: ArrayList<DataNivel>) :
    RecyclerView.Adapter<Adapter.MyViewHolder>() {
    /**
     * Child views are looked up once, when the holder is created, so binding does not repeat
     * findViewById for every row it shows.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nivel : TextView
        val star : ImageView
        val recorde : TextView
        val requisitos : TextView
        val btJogar : Button
        val tvLabelCusto : TextView
        val tvLabelPremio : TextView
        val ivCusto : ImageView
        val ivPremio : ImageView
        val tvCusto : TextView
        init {
            nivel = itemView.findViewById(R.id.tvItemNivel)
            star = itemView.findViewById(R.id.ivItemEstrela)
            recorde = itemView.findViewById(R.id.tvItemRecorde)
            requisitos = itemView.findViewById(R.id.tvItemRequisitos)
            btJogar = itemView.findViewById(R.id.btItemJogar)
            tvLabelCusto = itemView.findViewById(R.id.tvItemLabelCusto)
            tvLabelPremio = itemView.findViewById(R.id.tvItemLabelPremio)
            ivCusto = itemView.findViewById(R.id.ivItemCusto)
            ivPremio = itemView.findViewById(R.id.ivItemPremio)
            tvCusto = itemView.findViewById(R.id.tvItemCusto)
        }
    }

    /**
     * notifyDataSetChanged is called because no finer change information is available, so every
     * visible row is bound again.
     */
    fun replaceAllNiveis(niveis: List<DataNivel>){
        dataSet.clear()
        dataSet.addAll(niveis)
        notifyDataSetChanged()
    }

    private lateinit var context : Context
    private lateinit var intent : Intent
    /**
     * Groups thousands and keeps up to three decimals. For example, 1234567.5 becomes
     * "1,234,567.5" when the default locale is English.
     */
    val dec: DecimalFormat = DecimalFormat("#,###.###")

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : MyViewHolder {
        // Apenas cria uma nova View. Sem binding dos dados
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_nivel, parent, false)
        return MyViewHolder(adapterLayout)
    }

    /**
     * onBindViewHolder sets the requirement text and the cost and prize visibility only for active
     * levels, and changes the button label only for levels in progress. Without this reset, a
     * reused row bound to an inactive or fresh level would keep the previous level's text and
     * visible icons.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        holder.requisitos.text = holder.itemView.context.getString(R.string.item_requisitos_ocultos)
        holder.tvLabelCusto.visibility = View.INVISIBLE
        holder.tvCusto.visibility = View.INVISIBLE
        holder.ivCusto.visibility = View.INVISIBLE
        holder.tvLabelPremio.visibility = View.INVISIBLE
        holder.ivPremio.visibility = View.INVISIBLE
        // Uses the context saved by the most recent bind, not the holder's own context.
        holder.btJogar.text = context.getString(R.string.item_comecar)
    }

    override fun onBindViewHolder(holder : MyViewHolder, position : Int) {
        // Stored first because every later getString call in this bind, in lerTempo and in the
        // click listener reads this field.
        this.context = holder.itemView.context // used to get resources in this class
        holder.nivel.text = dataSet[position].nivel.toString()
        holder.star.setImageResource(dataSet[position].star)
        // A tpCusto other than the three listed names leaves the image the row already had. The
        // prize image below works the same way.
        when(dataSet[position].tpCusto){
            "bronze" -> holder.ivCusto.setImageResource(R.drawable.ic_neuron_bronze_28dp)
            "ouro" -> holder.ivCusto.setImageResource(R.drawable.ic_neuron_ouro_28dp)
            "prata" -> holder.ivCusto.setImageResource(R.drawable.ic_neuron_prata_28dp)
        }
        when(dataSet[position].tpPremio){
            "bronze" -> holder.ivPremio.setImageResource(R.drawable.ic_neuron_bronze_28dp)
            "ouro" -> holder.ivPremio.setImageResource(R.drawable.ic_neuron_ouro_28dp)
            "prata" -> holder.ivPremio.setImageResource(R.drawable.ic_neuron_prata_28dp)
        }
        holder.recorde.text = dec.format(dataSet[position].recorde)
        holder.tvCusto.text = dataSet[position].qtdCusto.toString()
        // Only the "continue" label is set here; the "start" label is restored by onViewRecycled.
        if(dataSet[position].isAndamento){
            holder.btJogar.text = context.getString(R.string.item_continuar)
        }

        // Inactive levels still show the button, but it is disabled.
        holder.btJogar.isEnabled = dataSet[position].isAtivo

        if(dataSet[position].isAtivo){
            // The requirement is chosen by priority: moves and time both nonzero, then moves
            // alone, then time alone, then minimum points above zero, and otherwise the default
            // text. For example, limiteMoves=30 and limiteTempo=0 gives req_mov with 30.
            if(dataSet[position].limiteMoves != 0 && dataSet[position].limiteTempo != 0){
                holder.requisitos.text = context.getString(R.string.req_mov_time,
                    dataSet[position].limiteMoves, lerTempo(dataSet[position].limiteTempo))
            } else if (dataSet[position].limiteMoves != 0) {
                holder.requisitos.text = context.getString(R.string.req_mov,
                    dataSet[position].limiteMoves)
            } else if (dataSet[position].limiteTempo != 0) {
                holder.requisitos.text = context.getString(R.string.req_time,
                    lerTempo(dataSet[position].limiteTempo))
            } else if(dataSet[position].limiteMinPts > 0){
                holder.requisitos.text = context.getString(R.string.req_min_pts,
                    dec.format(dataSet[position].limiteMinPts))
            } else {
                holder.requisitos.text = context.getString(R.string.req_padrao)
            }
            holder.tvLabelPremio.visibility = View.VISIBLE
            holder.ivPremio.visibility = View.VISIBLE
            // Compares the text shown on screen, so the cost is hidden only for the row whose
            // number renders as "1".
            if(holder.nivel.text == "1"){
                holder.tvLabelCusto.visibility = View.INVISIBLE
                holder.tvCusto.visibility = View.INVISIBLE
                holder.ivCusto.visibility = View.INVISIBLE
            } else {
                holder.tvLabelCusto.visibility = View.VISIBLE
                holder.tvCusto.visibility = View.VISIBLE
                holder.ivCusto.visibility = View.VISIBLE
            }
        }

        // The listener captures the position and holder from this bind and reads the entry again
        // only when the button is clicked.
        holder.btJogar.setOnClickListener {
            intent = Intent(context, GameActivity::class.java)
            intent.putExtra("nivel", dataSet[position].nivel)
            intent.putExtra("tipoValidacao", dataSet[position].tipoValidacao)
            intent.putExtra("x1", dataSet[position].x1)
            intent.putExtra("x2", dataSet[position].x2)
            intent.putExtra("x3", dataSet[position].x3)
            intent.putExtra("x4", dataSet[position].x4)
            intent.putExtra("x5", dataSet[position].x5)
            intent.putExtra("limiteMoves", dataSet[position].limiteMoves)
            intent.putExtra("limiteTempo", dataSet[position].limiteTempo)
            intent.putExtra("limiteMinPontos", dataSet[position].limiteMinPts)
            intent.putExtra("qtdCusto", dataSet[position].qtdCusto)
            intent.putExtra("tpCusto", dataSet[position].tpCusto)
            intent.putExtra("tpPremio", dataSet[position].tpPremio)
            // The requirement sentence is passed exactly as displayed, already formatted and
            // localized.
            intent.putExtra("requisitos", holder.requisitos.text.toString())
            context.startActivity(intent)
        }
    }

    /**
     * Maps a time limit in seconds to a string resource. Only the listed values have a label, so
     * any other value, such as 90, yields an empty string that is then inserted into the
     * requirement text.
     */
    private fun lerTempo(secs : Int): String {
        return when(secs){
            60 -> context.getString(R.string.T0h1min)
            120 -> context.getString(R.string.T0h2min)
            180 -> context.getString(R.string.T0h3min)
            300 -> context.getString(R.string.T0h5min)
            600 -> context.getString(R.string.T0h10min)
            900 -> context.getString(R.string.T0h15min)
            1200 -> context.getString(R.string.T0h20min)
            1500 -> context.getString(R.string.T0h25min)
            1800 -> context.getString(R.string.T0h30min)
            2100 -> context.getString(R.string.T0h35min)
            2400 -> context.getString(R.string.T0h40min)
            2700 -> context.getString(R.string.T0h45min)
            3000 -> context.getString(R.string.T0h50min)
            3600 -> context.getString(R.string.T1h00min)
            4500 -> context.getString(R.string.T1h15min)
            5400 -> context.getString(R.string.T1h30min)
            else -> ""
        }
    }

    /**
     * Reads the current size of dataSet, so after replaceAllNiveis the count matches the new list.
     */
    override fun getItemCount(): Int = dataSet.size
}
