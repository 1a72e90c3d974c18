/*
 * Implements NivelDao on a RoomDatabase by turning each method into one SQL statement against the
 * Neuronios, DataNivel and DataSelecoes tables. Inserts go through three EntityInsertionAdapter
 * objects that bind every entity field by position. Updates and the one delete go through
 * SharedSQLiteStatement objects built once in the constructor and borrowed for each call. Reads
 * build a pooled RoomSQLiteQuery and map the Cursor back into entities or single values. Every
 * write runs inside a transaction that is marked successful only after its statement returns
 * without throwing, and every read and write first asserts it is not inside a suspending
 * transaction. Single-value reads fall back to 0, false or null when no row matches, so a missing
 * row looks the same as a stored zero.
 */
package com.fendatia.enigmadeeinstein.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendatia.enigmadeeinstein.database.model.DataNivel;
import com.fendatia.enigmadeeinstein.database.model.DataSelecoes;
import com.fendatia.enigmadeeinstein.database.model.Neuronios;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field below is final and assigned once in the constructor, so the adapters and statements
 * live as long as this DAO and are shared by all calls made through it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NivelDao_Impl implements NivelDao {
  // Database that owns every adapter, shared statement and query here. Each write brackets its
  // work with this object's beginTransaction and endTransaction, and each read and write first
  // calls assertNotSuspendingTransaction on it.
  private final RoomDatabase __db;

  // Writes whole Neuronios objects for insereNeuronios; its createQuery and bind must list the
  // same four columns in the same order.
  private final EntityInsertionAdapter<Neuronios> __insertionAdapterOfNeuronios;

  // Writes whole DataNivel objects for insere, binding seventeen columns by position.
  private final EntityInsertionAdapter<DataNivel> __insertionAdapterOfDataNivel;

  // Writes whole DataSelecoes objects for insereSelecoes, binding twenty-eight columns by
  // position.
  private final EntityInsertionAdapter<DataSelecoes> __insertionAdapterOfDataSelecoes;

  // Each SharedSQLiteStatement field wraps one fixed UPDATE or DELETE text from the constructor.
  // The single method that uses it lends it out with acquire and takes it back with release, so
  // the same object is reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfSetNeuroBronze;

  private final SharedSQLiteStatement __preparedStmtOfSetNeuroPrata;

  private final SharedSQLiteStatement __preparedStmtOfSetNeuroOuro;

  // Used only by atualizaRecorde, and it binds a double, unlike the integer-valued updates around
  // it.
  private final SharedSQLiteStatement __preparedStmtOfAtualizaRecorde;

  // Used only by ativaProximoNivel; the boolean argument is stored as 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfAtivaProximoNivel;

  private final SharedSQLiteStatement __preparedStmtOfAcendeStar;

  private final SharedSQLiteStatement __preparedStmtOfSetAndamento;

  // The only statement here that removes rows; used by deleteSelecoes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelecoes;

  // This statement and the next change a single column of a DataSelecoes row and leave its
  // selection columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfSetMovimentos;

  private final SharedSQLiteStatement __preparedStmtOfSetTempo;

  // Each of the five setSelecoes statements overwrites one group of five selection columns, so
  // changing all twenty-five cells takes five calls. If a later call fails, the earlier ones are
  // already committed, unless the caller wraps all five in its own transaction.
  private final SharedSQLiteStatement __preparedStmtOfSetSelecoesA;

  private final SharedSQLiteStatement __preparedStmtOfSetSelecoesB;

  private final SharedSQLiteStatement __preparedStmtOfSetSelecoesC;

  private final SharedSQLiteStatement __preparedStmtOfSetSelecoesD;

  private final SharedSQLiteStatement __preparedStmtOfSetSelecoesE;

  // Only prepares objects. The SQL of each adapter and statement is fixed here, so later calls
  // differ only in the values they bind. The order in which the fields are built has no effect,
  // since none refers to another.
  public NivelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeuronios = new EntityInsertionAdapter<Neuronios>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row that breaks a table constraint fail with an exception.
        // Because insereNeuronios marks its transaction successful only after the whole array is
        // written, the rows of that batch already written are rolled back too.
        return "INSERT OR ABORT INTO `Neuronios` (`id`,`neuroniosBronze`,`neuroniosPrata`,`neuroniosOuro`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Neuronios value) {
        // Positions 1 to 4 follow the column list in createQuery: id, then the three counters.
        // Every getter is an int, so no null handling is needed.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNeuroniosBronze());
        stmt.bindLong(3, value.getNeuroniosPrata());
        stmt.bindLong(4, value.getNeuroniosOuro());
      }
    };
    this.__insertionAdapterOfDataNivel = new EntityInsertionAdapter<DataNivel>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders for seventeen columns. bind below must fill positions 1 to 17 in
        // exactly this column order, or values land in the wrong columns.
        return "INSERT OR ABORT INTO `DataNivel` (`nivel`,`tipoValidacao`,`limiteTempo`,`limiteMoves`,`limiteMinPts`,`qtdCusto`,`tpPremio`,`tpCusto`,`x1`,`x2`,`x3`,`x4`,`x5`,`isAtivo`,`star`,`recorde`,`isAndamento`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataNivel value) {
        stmt.bindLong(1, value.getNivel());
        // tipoValidacao, tpPremio and tpCusto are the only nullable columns of this entity.
        // bindString cannot take null, so a null field is written as SQL NULL, and selecionaTudo
        // reads it back as null.
        if (value.getTipoValidacao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTipoValidacao());
        }
        stmt.bindLong(3, value.getLimiteTempo());
        stmt.bindLong(4, value.getLimiteMoves());
        // limiteMinPts and, at position 16, recorde are doubles bound with bindDouble, so a
        // fractional value such as 12.5 survives the round trip. The other numbers are bound as
        // integers.
        stmt.bindDouble(5, value.getLimiteMinPts());
        stmt.bindLong(6, value.getQtdCusto());
        if (value.getTpPremio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTpPremio());
        }
        if (value.getTpCusto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTpCusto());
        }
        // x1 to x5 fill positions 9 to 13 in order. Swapping two getters would silently swap the
        // stored values, because all five columns share one type.
        stmt.bindLong(9, value.getX1());
        stmt.bindLong(10, value.getX2());
        stmt.bindLong(11, value.getX3());
        stmt.bindLong(12, value.getX4());
        stmt.bindLong(13, value.getX5());
        final int _tmp;
        // SQLite has no boolean type, so isAtivo is stored as 1 for true and 0 for false;
        // selecionaTudo turns any non-zero value back into true.
        _tmp = value.isAtivo() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getStar());
        stmt.bindDouble(16, value.getRecorde());
        final int _tmp_1;
        // isAndamento uses the same 1/0 encoding at position 17, the last placeholder.
        _tmp_1 = value.isAndamento() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    this.__insertionAdapterOfDataSelecoes = new EntityInsertionAdapter<DataSelecoes>(__db) {
      @Override
      public String createQuery() {
        // Three numeric columns come first, then the twenty-five selecao text columns, in group
        // order A to E and index 1 to 5 inside each group. Selection Gk lands at position 4 +
        // 5×(group index) + (k − 1); for selecaoC3 that is 4 + 5×2 + 2 = 16, which matches the
        // bind call below.
        return "INSERT OR ABORT INTO `DataSelecoes` (`nivel`,`nMovimentos`,`tempo`,`selecaoA1`,`selecaoA2`,`selecaoA3`,`selecaoA4`,`selecaoA5`,`selecaoB1`,`selecaoB2`,`selecaoB3`,`selecaoB4`,`selecaoB5`,`selecaoC1`,`selecaoC2`,`selecaoC3`,`selecaoC4`,`selecaoC5`,`selecaoD1`,`selecaoD2`,`selecaoD3`,`selecaoD4`,`selecaoD5`,`selecaoE1`,`selecaoE2`,`selecaoE3`,`selecaoE4`,`selecaoE5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataSelecoes value) {
        // nivel, nMovimentos and tempo are non-null numbers. tempo comes from a long getter, so
        // values beyond the int range are kept.
        stmt.bindLong(1, value.getNivel());
        stmt.bindLong(2, value.getNMovimentos());
        stmt.bindLong(3, value.getTempo());
        // Each of the twenty-five selections goes through the same null check. A DataSelecoes with
        // some empty cells can therefore be inserted, and getSelecoes returns those cells as null.
        if (value.getSelecaoA1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelecaoA1());
        }
        if (value.getSelecaoA2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelecaoA2());
        }
        if (value.getSelecaoA3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelecaoA3());
        }
        if (value.getSelecaoA4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelecaoA4());
        }
        if (value.getSelecaoA5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelecaoA5());
        }
        if (value.getSelecaoB1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelecaoB1());
        }
        if (value.getSelecaoB2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelecaoB2());
        }
        if (value.getSelecaoB3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelecaoB3());
        }
        if (value.getSelecaoB4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSelecaoB4());
        }
        if (value.getSelecaoB5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelecaoB5());
        }
        if (value.getSelecaoC1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSelecaoC1());
        }
        if (value.getSelecaoC2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelecaoC2());
        }
        if (value.getSelecaoC3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSelecaoC3());
        }
        if (value.getSelecaoC4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelecaoC4());
        }
        if (value.getSelecaoC5() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelecaoC5());
        }
        if (value.getSelecaoD1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSelecaoD1());
        }
        if (value.getSelecaoD2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSelecaoD2());
        }
        if (value.getSelecaoD3() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSelecaoD3());
        }
        if (value.getSelecaoD4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSelecaoD4());
        }
        if (value.getSelecaoD5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSelecaoD5());
        }
        if (value.getSelecaoE1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSelecaoE1());
        }
        if (value.getSelecaoE2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSelecaoE2());
        }
        if (value.getSelecaoE3() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSelecaoE3());
        }
        if (value.getSelecaoE4() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSelecaoE4());
        }
        if (value.getSelecaoE5() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSelecaoE5());
        }
      }
    };
    this.__preparedStmtOfSetNeuroBronze = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the id, which is why setNeuroBronze
        // binds the value first. The table name is lower case here but mixed case in the insert;
        // SQLite matches table names without regard to case, so both reach the same table.
        return "UPDATE neuronios SET neuroniosBronze =? WHERE id=?";
      }
    };
    this.__preparedStmtOfSetNeuroPrata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the bronze statement, for the neuroniosPrata column.
        return "UPDATE neuronios SET neuroniosPrata =? WHERE id=?";
      }
    };
    this.__preparedStmtOfSetNeuroOuro = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, for neuroniosOuro.
        return "UPDATE neuronios SET neuroniosOuro =? WHERE id=?";
      }
    };
    this.__preparedStmtOfAtualizaRecorde = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces recorde for one nivel with no comparison against the stored value. Any check
        // that the new value beats the old one must happen before atualizaRecorde is called, for
        // example by reading recordeAtual.
        return "UPDATE datanivel SET recorde =? where nivel =?";
      }
    };
    this.__preparedStmtOfAtivaProximoNivel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes isAtivo on the row whose nivel equals the bound argument itself. The SQL adds no
        // offset, so the caller chooses which row gets switched.
        return "UPDATE datanivel SET isAtivo =? where nivel =?";
      }
    };
    this.__preparedStmtOfAcendeStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets star on one nivel; ultimoResolvido and recordeUltimoResolvido later filter on this
        // column.
        return "UPDATE datanivel SET star=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetAndamento = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the isAndamento flag that getAndamento reads back.
        return "UPDATE datanivel SET isAndamento=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfDeleteSelecoes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every DataSelecoes row with this nivel. If none exists, the statement removes
        // nothing and raises no error.
        return "DELETE FROM dataselecoes WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetMovimentos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only nMovimentos and leaves tempo and the selections untouched. For a nivel with
        // no DataSelecoes row nothing is written, so the row must first be inserted with
        // insereSelecoes.
        return "UPDATE dataselecoes SET nMovimentos=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetTempo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only tempo. Like the other updates, it does nothing for a nivel that has no row
        // yet.
        return "UPDATE dataselecoes SET tempo=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetSelecoesA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the five group A values in index order, then nivel for the WHERE
        // clause. This matches the argument order of setSelecoesA.
        return "UPDATE dataselecoes SET selecaoA1=?,selecaoA2=?,selecaoA3=?,selecaoA4=?,selecaoA5=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetSelecoesB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group B counterpart of the group A statement, with the same placeholder layout.
        return "UPDATE dataselecoes SET selecaoB1=?,selecaoB2=?,selecaoB3=?,selecaoB4=?,selecaoB5=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetSelecoesC = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group C counterpart, with the same placeholder layout.
        return "UPDATE dataselecoes SET selecaoC1=?,selecaoC2=?,selecaoC3=?,selecaoC4=?,selecaoC5=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetSelecoesD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group D counterpart, with the same placeholder layout.
        return "UPDATE dataselecoes SET selecaoD1=?,selecaoD2=?,selecaoD3=?,selecaoD4=?,selecaoD5=? WHERE nivel=?";
      }
    };
    this.__preparedStmtOfSetSelecoesE = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group E counterpart, with the same placeholder layout.
        return "UPDATE dataselecoes SET selecaoE1=?,selecaoE2=?,selecaoE3=?,selecaoE4=?,selecaoE5=? WHERE nivel=?";
      }
    };
  }

  // Inserts all given Neuronios in one transaction: either every row of the array is stored or, if
  // one insert throws, none are. The assert at the start rejects a call made from inside a
  // suspending transaction.
  @Override
  public void insereNeuronios(final Neuronios... neuronios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array writes nothing and still commits an empty transaction.
      __insertionAdapterOfNeuronios.insert(neuronios);
      // Reached only if every insert succeeded; without it, endTransaction below would roll back
      // the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed and a failed batch is
      // undone rather than left open.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing pattern as insereNeuronios, for DataNivel rows.
  @Override
  public void insere(final DataNivel... nivel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataNivel.insert(nivel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for DataSelecoes rows. A nivel needs its row from here before setMovimentos,
  // setTempo or the setSelecoes methods can change anything for it.
  @Override
  public void insereSelecoes(final DataSelecoes... selecoes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataSelecoes.insert(selecoes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets neuroniosBronze on the row with this id. The statement is borrowed from the shared field,
  // bound, run in a transaction and handed back in finally. The row count from executeUpdateDelete
  // is discarded, so an unknown id changes nothing and reports nothing.
  @Override
  public void setNeuroBronze(final int id, final int neuroBronze) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeuroBronze.acquire();
    int _argIndex = 1;
    // The value goes to placeholder 1 and the id to placeholder 2 because the SET clause comes
    // before the WHERE clause in the SQL.
    _stmt.bindLong(_argIndex, neuroBronze);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction, even on failure, so the shared statement is free for
      // the next call.
      __preparedStmtOfSetNeuroBronze.release(_stmt);
    }
  }

  // Same steps as setNeuroBronze, for neuroniosPrata.
  @Override
  public void setNeuroPrata(final int id, final int neuroPrata) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeuroPrata.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, neuroPrata);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNeuroPrata.release(_stmt);
    }
  }

  // Same steps again, for neuroniosOuro.
  @Override
  public void setNeuroOuro(final int id, final int neuroOuro) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeuroOuro.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, neuroOuro);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNeuroOuro.release(_stmt);
    }
  }

  // Stores recorde for one nivel as a double, overwriting whatever was there.
  @Override
  public void atualizaRecorde(final int nivel, final double recorde) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAtualizaRecorde.acquire();
    int _argIndex = 1;
    // bindDouble keeps fractions: 12.75 is stored as 12.75, not truncated to 12.
    _stmt.bindDouble(_argIndex, recorde);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAtualizaRecorde.release(_stmt);
    }
  }

  // Writes isAtivo for the given nivel; the argument is the row to change, not the row before it.
  @Override
  public void ativaProximoNivel(final int nivel, final boolean isAtivo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAtivaProximoNivel.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding the insert adapter and selecionaTudo
    // use.
    _tmp = isAtivo ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAtivaProximoNivel.release(_stmt);
    }
  }

  // Writes the star value for one nivel exactly as given. Which values count as on is decided by
  // the starOn argument that callers pass to ultimoResolvido.
  @Override
  public void acendeStar(final int nivel, final int star) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAcendeStar.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, star);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAcendeStar.release(_stmt);
    }
  }

  // Stores the isAndamento flag for one nivel; getAndamento reads it back and returns false when
  // the row is missing.
  @Override
  public void setAndamento(final int nivel, final boolean isAndamento) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAndamento.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAndamento ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAndamento.release(_stmt);
    }
  }

  // Removes the DataSelecoes rows of one nivel inside a transaction. Afterwards, until a new row
  // is inserted, getSelecoes returns null and getMovimentos and getTempo return 0 for that nivel.
  @Override
  public void deleteSelecoes(final int nivel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelecoes.acquire();
    int _argIndex = 1;
    // There is only one placeholder, so nivel sits at position 1 here, unlike the update methods
    // where it comes last.
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelecoes.release(_stmt);
    }
  }

  // Updates nMovimentos of an existing DataSelecoes row; the pattern is the same as the other
  // single-column updates.
  @Override
  public void setMovimentos(final int nivel, final int nMovimentos) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMovimentos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, nMovimentos);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMovimentos.release(_stmt);
    }
  }

  // Updates tempo as a long, the same width that getTempo reads back.
  @Override
  public void setTempo(final int nivel, final long tempo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTempo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tempo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTempo.release(_stmt);
    }
  }

  // Overwrites the five group A selection columns of one nivel in a single statement, so the five
  // values change together or not at all.
  @Override
  public void setSelecoesA(final int nivel, final String A1, final String A2, final String A3,
      final String A4, final String A5) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelecoesA.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, which clears that cell; getSelecoes then returns null
    // for it.
    if (A1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, A1);
    }
    _argIndex = 2;
    if (A2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, A2);
    }
    _argIndex = 3;
    if (A3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, A3);
    }
    _argIndex = 4;
    if (A4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, A4);
    }
    _argIndex = 5;
    if (A5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, A5);
    }
    _argIndex = 6;
    // nivel is bound last, at position 6, because the WHERE clause follows the five SET
    // assignments.
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelecoesA.release(_stmt);
    }
  }

  // Group B counterpart of setSelecoesA, with the same null handling and placeholder layout.
  @Override
  public void setSelecoesB(final int nivel, final String B1, final String B2, final String B3,
      final String B4, final String B5) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelecoesB.acquire();
    int _argIndex = 1;
    if (B1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, B1);
    }
    _argIndex = 2;
    if (B2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, B2);
    }
    _argIndex = 3;
    if (B3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, B3);
    }
    _argIndex = 4;
    if (B4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, B4);
    }
    _argIndex = 5;
    if (B5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, B5);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelecoesB.release(_stmt);
    }
  }

  // Group C counterpart of setSelecoesA, with the same null handling and placeholder layout.
  @Override
  public void setSelecoesC(final int nivel, final String C1, final String C2, final String C3,
      final String C4, final String C5) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelecoesC.acquire();
    int _argIndex = 1;
    if (C1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, C1);
    }
    _argIndex = 2;
    if (C2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, C2);
    }
    _argIndex = 3;
    if (C3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, C3);
    }
    _argIndex = 4;
    if (C4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, C4);
    }
    _argIndex = 5;
    if (C5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, C5);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelecoesC.release(_stmt);
    }
  }

  // Group D counterpart of setSelecoesA, with the same null handling and placeholder layout.
  @Override
  public void setSelecoesD(final int nivel, final String D1, final String D2, final String D3,
      final String D4, final String D5) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelecoesD.acquire();
    int _argIndex = 1;
    if (D1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, D1);
    }
    _argIndex = 2;
    if (D2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, D2);
    }
    _argIndex = 3;
    if (D3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, D3);
    }
    _argIndex = 4;
    if (D4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, D4);
    }
    _argIndex = 5;
    if (D5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, D5);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelecoesD.release(_stmt);
    }
  }

  // Group E counterpart of setSelecoesA, with the same null handling and placeholder layout.
  @Override
  public void setSelecoesE(final int nivel, final String E1, final String E2, final String E3,
      final String E4, final String E5) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelecoesE.acquire();
    int _argIndex = 1;
    if (E1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, E1);
    }
    _argIndex = 2;
    if (E2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, E2);
    }
    _argIndex = 3;
    if (E3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, E3);
    }
    _argIndex = 4;
    if (E4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, E4);
    }
    _argIndex = 5;
    if (E5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, E5);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, nivel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelecoesE.release(_stmt);
    }
  }

  // Returns every Neuronios row. The query has no ORDER BY, so the list follows whatever order
  // SQLite yields.
  @Override
  public List<Neuronios> selecionaCampoNeuronios() {
    final String _sql = "SELECT * FROM neuronios";
    // Zero bound arguments; the pooled query object goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if a column were missing,
      // this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNeuroniosBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "neuroniosBronze");
      final int _cursorIndexOfNeuroniosPrata = CursorUtil.getColumnIndexOrThrow(_cursor, "neuroniosPrata");
      final int _cursorIndexOfNeuroniosOuro = CursorUtil.getColumnIndexOrThrow(_cursor, "neuroniosOuro");
      // getCount only sizes the list. An empty table returns an empty list, never null.
      final List<Neuronios> _result = new ArrayList<Neuronios>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Neuronios _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNeuroniosBronze;
        _tmpNeuroniosBronze = _cursor.getInt(_cursorIndexOfNeuroniosBronze);
        final int _tmpNeuroniosPrata;
        _tmpNeuroniosPrata = _cursor.getInt(_cursorIndexOfNeuroniosPrata);
        final int _tmpNeuroniosOuro;
        _tmpNeuroniosOuro = _cursor.getInt(_cursorIndexOfNeuroniosOuro);
        // Arguments must follow the Neuronios constructor order: id, bronze, prata, ouro.
        _item = new Neuronios(_tmpId,_tmpNeuroniosBronze,_tmpNeuroniosPrata,_tmpNeuroniosOuro);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads neuroniosBronze for one id. If no row has that id the result is 0, the same as a stored
  // 0, so callers cannot tell the two apart.
  @Override
  public int getNeuroBronze(final int id) {
    final String _sql = "SELECT neuroniosBronze FROM neuronios WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getNeuroBronze, for neuroniosPrata, with the same 0 fallback.
  @Override
  public int getNeuroPrata(final int id) {
    final String _sql = "SELECT neuroniosPrata FROM neuronios WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup again, for neuroniosOuro, with the same 0 fallback.
  @Override
  public int getNeuroOuro(final int id) {
    final String _sql = "SELECT neuroniosOuro FROM neuronios WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every DataNivel row into entities, in no guaranteed order, since the query has no ORDER
  // BY.
  @Override
  public List<DataNivel> selecionaTudo() {
    final String _sql = "SELECT * FROM datanivel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNivel = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel");
      final int _cursorIndexOfTipoValidacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoValidacao");
      final int _cursorIndexOfLimiteTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteTempo");
      final int _cursorIndexOfLimiteMoves = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteMoves");
      final int _cursorIndexOfLimiteMinPts = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteMinPts");
      final int _cursorIndexOfQtdCusto = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdCusto");
      final int _cursorIndexOfTpPremio = CursorUtil.getColumnIndexOrThrow(_cursor, "tpPremio");
      final int _cursorIndexOfTpCusto = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCusto");
      final int _cursorIndexOfX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "x1");
      final int _cursorIndexOfX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "x2");
      final int _cursorIndexOfX3 = CursorUtil.getColumnIndexOrThrow(_cursor, "x3");
      final int _cursorIndexOfX4 = CursorUtil.getColumnIndexOrThrow(_cursor, "x4");
      final int _cursorIndexOfX5 = CursorUtil.getColumnIndexOrThrow(_cursor, "x5");
      final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "isAtivo");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfRecorde = CursorUtil.getColumnIndexOrThrow(_cursor, "recorde");
      final int _cursorIndexOfIsAndamento = CursorUtil.getColumnIndexOrThrow(_cursor, "isAndamento");
      final List<DataNivel> _result = new ArrayList<DataNivel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataNivel _item;
        final int _tmpNivel;
        _tmpNivel = _cursor.getInt(_cursorIndexOfNivel);
        final String _tmpTipoValidacao;
        // The three text columns are checked with isNull, so a stored NULL becomes a null field
        // instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfTipoValidacao)) {
          _tmpTipoValidacao = null;
        } else {
          _tmpTipoValidacao = _cursor.getString(_cursorIndexOfTipoValidacao);
        }
        final int _tmpLimiteTempo;
        _tmpLimiteTempo = _cursor.getInt(_cursorIndexOfLimiteTempo);
        final int _tmpLimiteMoves;
        _tmpLimiteMoves = _cursor.getInt(_cursorIndexOfLimiteMoves);
        final double _tmpLimiteMinPts;
        // limiteMinPts and recorde are read with getDouble to match the bindDouble used on insert.
        _tmpLimiteMinPts = _cursor.getDouble(_cursorIndexOfLimiteMinPts);
        final int _tmpQtdCusto;
        _tmpQtdCusto = _cursor.getInt(_cursorIndexOfQtdCusto);
        final String _tmpTpPremio;
        if (_cursor.isNull(_cursorIndexOfTpPremio)) {
          _tmpTpPremio = null;
        } else {
          _tmpTpPremio = _cursor.getString(_cursorIndexOfTpPremio);
        }
        final String _tmpTpCusto;
        if (_cursor.isNull(_cursorIndexOfTpCusto)) {
          _tmpTpCusto = null;
        } else {
          _tmpTpCusto = _cursor.getString(_cursorIndexOfTpCusto);
        }
        final int _tmpX1;
        _tmpX1 = _cursor.getInt(_cursorIndexOfX1);
        final int _tmpX2;
        _tmpX2 = _cursor.getInt(_cursorIndexOfX2);
        final int _tmpX3;
        _tmpX3 = _cursor.getInt(_cursorIndexOfX3);
        final int _tmpX4;
        _tmpX4 = _cursor.getInt(_cursorIndexOfX4);
        final int _tmpX5;
        _tmpX5 = _cursor.getInt(_cursorIndexOfX5);
        final boolean _tmpAtivo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAtivo);
        // Any non-zero value counts as true, so a row written as 1 by the insert adapter or by
        // ativaProximoNivel reads back as true.
        _tmpAtivo = _tmp != 0;
        final int _tmpStar;
        _tmpStar = _cursor.getInt(_cursorIndexOfStar);
        final double _tmpRecorde;
        _tmpRecorde = _cursor.getDouble(_cursorIndexOfRecorde);
        final boolean _tmpIsAndamento;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAndamento);
        _tmpIsAndamento = _tmp_1 != 0;
        // The seventeen arguments follow the DataNivel constructor order, which matches the column
        // order of the insert.
        _item = new DataNivel(_tmpNivel,_tmpTipoValidacao,_tmpLimiteTempo,_tmpLimiteMoves,_tmpLimiteMinPts,_tmpQtdCusto,_tmpTpPremio,_tmpTpCusto,_tmpX1,_tmpX2,_tmpX3,_tmpX4,_tmpX5,_tmpAtivo,_tmpStar,_tmpRecorde,_tmpIsAndamento);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the highest nivel whose star equals starOn. With rows (nivel 1, star 1), (2, 1) and (3,
  // 0) and starOn 1, ORDER BY nivel DESC LIMIT 1 yields 2.
  @Override
  public int ultimoResolvido(final int starOn) {
    final String _sql = "SELECT nivel FROM datanivel WHERE star=? ORDER BY nivel DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starOn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No matching row gives 0, so a caller that treats 0 as nothing found must not use nivel 0
        // for a real row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter and order as ultimoResolvido but returns recorde from that row. With the
  // rows above and recorde 12.5 on nivel 2, starOn 1 gives 12.5; when no row matches, the result
  // is 0.0.
  @Override
  public double recordeUltimoResolvido(final int starOn) {
    final String _sql = "SELECT recorde FROM datanivel WHERE star=? ORDER BY nivel DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starOn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads recorde for one nivel, or 0.0 when the nivel has no row; this is the value that
  // atualizaRecorde overwrites.
  @Override
  public double recordeAtual(final int nivel) {
    final String _sql = "SELECT recorde FROM datanivel WHERE nivel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nivel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads isAndamento for one nivel as a boolean; a missing row gives false.
  @Override
  public boolean getAndamento(final int nivel) {
    final String _sql = "SELECT isAndamento FROM datanivel WHERE nivel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nivel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Non-zero means true, mirroring the 1/0 written by setAndamento.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the DataSelecoes row of one nivel, or null when there is none, for example after
  // deleteSelecoes. Callers must check for null before using the result.
  @Override
  public DataSelecoes getSelecoes(final int nivel) {
    final String _sql = "SELECT * FROM dataselecoes WHERE nivel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nivel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twenty-eight column indexes are resolved before moveToFirst, so a missing column
      // throws even for a nivel with no row.
      final int _cursorIndexOfNivel = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel");
      final int _cursorIndexOfNMovimentos = CursorUtil.getColumnIndexOrThrow(_cursor, "nMovimentos");
      final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
      final int _cursorIndexOfSelecaoA1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoA1");
      final int _cursorIndexOfSelecaoA2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoA2");
      final int _cursorIndexOfSelecaoA3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoA3");
      final int _cursorIndexOfSelecaoA4 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoA4");
      final int _cursorIndexOfSelecaoA5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoA5");
      final int _cursorIndexOfSelecaoB1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoB1");
      final int _cursorIndexOfSelecaoB2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoB2");
      final int _cursorIndexOfSelecaoB3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoB3");
      final int _cursorIndexOfSelecaoB4 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoB4");
      final int _cursorIndexOfSelecaoB5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoB5");
      final int _cursorIndexOfSelecaoC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoC1");
      final int _cursorIndexOfSelecaoC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoC2");
      final int _cursorIndexOfSelecaoC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoC3");
      final int _cursorIndexOfSelecaoC4 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoC4");
      final int _cursorIndexOfSelecaoC5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoC5");
      final int _cursorIndexOfSelecaoD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoD1");
      final int _cursorIndexOfSelecaoD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoD2");
      final int _cursorIndexOfSelecaoD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoD3");
      final int _cursorIndexOfSelecaoD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoD4");
      final int _cursorIndexOfSelecaoD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoD5");
      final int _cursorIndexOfSelecaoE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoE1");
      final int _cursorIndexOfSelecaoE2 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoE2");
      final int _cursorIndexOfSelecaoE3 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoE3");
      final int _cursorIndexOfSelecaoE4 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoE4");
      final int _cursorIndexOfSelecaoE5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selecaoE5");
      final DataSelecoes _result;
      // Only the first row is read; if more than one row had this nivel, the rest would be
      // ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpNivel;
        _tmpNivel = _cursor.getInt(_cursorIndexOfNivel);
        final int _tmpNMovimentos;
        _tmpNMovimentos = _cursor.getInt(_cursorIndexOfNMovimentos);
        final long _tmpTempo;
        // tempo is read as a long to keep the full value written by setTempo or the insert.
        _tmpTempo = _cursor.getLong(_cursorIndexOfTempo);
        final String _tmpSelecaoA1;
        if (_cursor.isNull(_cursorIndexOfSelecaoA1)) {
          _tmpSelecaoA1 = null;
        } else {
          _tmpSelecaoA1 = _cursor.getString(_cursorIndexOfSelecaoA1);
        }
        final String _tmpSelecaoA2;
        if (_cursor.isNull(_cursorIndexOfSelecaoA2)) {
          _tmpSelecaoA2 = null;
        } else {
          _tmpSelecaoA2 = _cursor.getString(_cursorIndexOfSelecaoA2);
        }
        final String _tmpSelecaoA3;
        if (_cursor.isNull(_cursorIndexOfSelecaoA3)) {
          _tmpSelecaoA3 = null;
        } else {
          _tmpSelecaoA3 = _cursor.getString(_cursorIndexOfSelecaoA3);
        }
        final String _tmpSelecaoA4;
        if (_cursor.isNull(_cursorIndexOfSelecaoA4)) {
          _tmpSelecaoA4 = null;
        } else {
          _tmpSelecaoA4 = _cursor.getString(_cursorIndexOfSelecaoA4);
        }
        final String _tmpSelecaoA5;
        if (_cursor.isNull(_cursorIndexOfSelecaoA5)) {
          _tmpSelecaoA5 = null;
        } else {
          _tmpSelecaoA5 = _cursor.getString(_cursorIndexOfSelecaoA5);
        }
        final String _tmpSelecaoB1;
        if (_cursor.isNull(_cursorIndexOfSelecaoB1)) {
          _tmpSelecaoB1 = null;
        } else {
          _tmpSelecaoB1 = _cursor.getString(_cursorIndexOfSelecaoB1);
        }
        final String _tmpSelecaoB2;
        if (_cursor.isNull(_cursorIndexOfSelecaoB2)) {
          _tmpSelecaoB2 = null;
        } else {
          _tmpSelecaoB2 = _cursor.getString(_cursorIndexOfSelecaoB2);
        }
        final String _tmpSelecaoB3;
        if (_cursor.isNull(_cursorIndexOfSelecaoB3)) {
          _tmpSelecaoB3 = null;
        } else {
          _tmpSelecaoB3 = _cursor.getString(_cursorIndexOfSelecaoB3);
        }
        final String _tmpSelecaoB4;
        if (_cursor.isNull(_cursorIndexOfSelecaoB4)) {
          _tmpSelecaoB4 = null;
        } else {
          _tmpSelecaoB4 = _cursor.getString(_cursorIndexOfSelecaoB4);
        }
        final String _tmpSelecaoB5;
        if (_cursor.isNull(_cursorIndexOfSelecaoB5)) {
          _tmpSelecaoB5 = null;
        } else {
          _tmpSelecaoB5 = _cursor.getString(_cursorIndexOfSelecaoB5);
        }
        final String _tmpSelecaoC1;
        if (_cursor.isNull(_cursorIndexOfSelecaoC1)) {
          _tmpSelecaoC1 = null;
        } else {
          _tmpSelecaoC1 = _cursor.getString(_cursorIndexOfSelecaoC1);
        }
        final String _tmpSelecaoC2;
        if (_cursor.isNull(_cursorIndexOfSelecaoC2)) {
          _tmpSelecaoC2 = null;
        } else {
          _tmpSelecaoC2 = _cursor.getString(_cursorIndexOfSelecaoC2);
        }
        final String _tmpSelecaoC3;
        if (_cursor.isNull(_cursorIndexOfSelecaoC3)) {
          _tmpSelecaoC3 = null;
        } else {
          _tmpSelecaoC3 = _cursor.getString(_cursorIndexOfSelecaoC3);
        }
        final String _tmpSelecaoC4;
        if (_cursor.isNull(_cursorIndexOfSelecaoC4)) {
          _tmpSelecaoC4 = null;
        } else {
          _tmpSelecaoC4 = _cursor.getString(_cursorIndexOfSelecaoC4);
        }
        final String _tmpSelecaoC5;
        if (_cursor.isNull(_cursorIndexOfSelecaoC5)) {
          _tmpSelecaoC5 = null;
        } else {
          _tmpSelecaoC5 = _cursor.getString(_cursorIndexOfSelecaoC5);
        }
        final String _tmpSelecaoD1;
        if (_cursor.isNull(_cursorIndexOfSelecaoD1)) {
          _tmpSelecaoD1 = null;
        } else {
          _tmpSelecaoD1 = _cursor.getString(_cursorIndexOfSelecaoD1);
        }
        final String _tmpSelecaoD2;
        if (_cursor.isNull(_cursorIndexOfSelecaoD2)) {
          _tmpSelecaoD2 = null;
        } else {
          _tmpSelecaoD2 = _cursor.getString(_cursorIndexOfSelecaoD2);
        }
        final String _tmpSelecaoD3;
        if (_cursor.isNull(_cursorIndexOfSelecaoD3)) {
          _tmpSelecaoD3 = null;
        } else {
          _tmpSelecaoD3 = _cursor.getString(_cursorIndexOfSelecaoD3);
        }
        final String _tmpSelecaoD4;
        if (_cursor.isNull(_cursorIndexOfSelecaoD4)) {
          _tmpSelecaoD4 = null;
        } else {
          _tmpSelecaoD4 = _cursor.getString(_cursorIndexOfSelecaoD4);
        }
        final String _tmpSelecaoD5;
        if (_cursor.isNull(_cursorIndexOfSelecaoD5)) {
          _tmpSelecaoD5 = null;
        } else {
          _tmpSelecaoD5 = _cursor.getString(_cursorIndexOfSelecaoD5);
        }
        final String _tmpSelecaoE1;
        if (_cursor.isNull(_cursorIndexOfSelecaoE1)) {
          _tmpSelecaoE1 = null;
        } else {
          _tmpSelecaoE1 = _cursor.getString(_cursorIndexOfSelecaoE1);
        }
        final String _tmpSelecaoE2;
        if (_cursor.isNull(_cursorIndexOfSelecaoE2)) {
          _tmpSelecaoE2 = null;
        } else {
          _tmpSelecaoE2 = _cursor.getString(_cursorIndexOfSelecaoE2);
        }
        final String _tmpSelecaoE3;
        if (_cursor.isNull(_cursorIndexOfSelecaoE3)) {
          _tmpSelecaoE3 = null;
        } else {
          _tmpSelecaoE3 = _cursor.getString(_cursorIndexOfSelecaoE3);
        }
        final String _tmpSelecaoE4;
        if (_cursor.isNull(_cursorIndexOfSelecaoE4)) {
          _tmpSelecaoE4 = null;
        } else {
          _tmpSelecaoE4 = _cursor.getString(_cursorIndexOfSelecaoE4);
        }
        final String _tmpSelecaoE5;
        if (_cursor.isNull(_cursorIndexOfSelecaoE5)) {
          _tmpSelecaoE5 = null;
        } else {
          _tmpSelecaoE5 = _cursor.getString(_cursorIndexOfSelecaoE5);
        }
        // Arguments follow the DataSelecoes constructor order, the same order as the insert's
        // column list.
        _result = new DataSelecoes(_tmpNivel,_tmpNMovimentos,_tmpTempo,_tmpSelecaoA1,_tmpSelecaoA2,_tmpSelecaoA3,_tmpSelecaoA4,_tmpSelecaoA5,_tmpSelecaoB1,_tmpSelecaoB2,_tmpSelecaoB3,_tmpSelecaoB4,_tmpSelecaoB5,_tmpSelecaoC1,_tmpSelecaoC2,_tmpSelecaoC3,_tmpSelecaoC4,_tmpSelecaoC5,_tmpSelecaoD1,_tmpSelecaoD2,_tmpSelecaoD3,_tmpSelecaoD4,_tmpSelecaoD5,_tmpSelecaoE1,_tmpSelecaoE2,_tmpSelecaoE3,_tmpSelecaoE4,_tmpSelecaoE5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads nMovimentos for one nivel, giving 0 when the row is missing, as after deleteSelecoes.
  @Override
  public int getMovimentos(final int nivel) {
    final String _sql = "SELECT nMovimentos FROM dataselecoes WHERE nivel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nivel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads tempo for one nivel as a long, giving 0 when the row is missing.
  @Override
  public long getTempo(final int nivel) {
    final String _sql = "SELECT tempo FROM dataselecoes WHERE nivel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nivel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to an integer, real or text
  // value, so no type converter takes part in binding or reading.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
