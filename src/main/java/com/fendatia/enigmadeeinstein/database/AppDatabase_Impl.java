/*
 * Backs the app's Room database with three tables: DataNivel, DataSelecoes and Neuronios.
 * createOpenHelper hands a RoomOpenHelper delegate at schema version 1 to the configured open
 * helper factory. That delegate builds or drops the tables, and on open it stores the database and
 * starts the invalidation tracker, which watches the same three tables. clearAllTables empties all
 * three in one transaction. nivelDao builds its DAO lazily and shares that one instance across
 * threads.
 */
package com.fendatia.enigmadeeinstein.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendatia.enigmadeeinstein.database.dao.NivelDao;
import com.fendatia.enigmadeeinstein.database.dao.NivelDao_Impl;

/**
 * Room's implementation of AppDatabase, found by name when the database is built. It creates the
 * tables and columns that NivelDao_Impl's SQL names, and hands out one NivelDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written only under the lock in nivelDao; volatile so a thread reading it without the lock sees
  // the fully built DAO.
  private volatile NivelDao _nivelDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version, and the string after the delegate is the identity hash that
    // Room checks against the one stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so each row written must supply every field; nivel is an
        // autoincrement key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataNivel` (`nivel` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipoValidacao` TEXT NOT NULL, `limiteTempo` INTEGER NOT NULL, `limiteMoves` INTEGER NOT NULL, `limiteMinPts` REAL NOT NULL, `qtdCusto` INTEGER NOT NULL, `tpPremio` TEXT NOT NULL, `tpCusto` TEXT NOT NULL, `x1` INTEGER NOT NULL, `x2` INTEGER NOT NULL, `x3` INTEGER NOT NULL, `x4` INTEGER NOT NULL, `x5` INTEGER NOT NULL, `isAtivo` INTEGER NOT NULL, `star` INTEGER NOT NULL, `recorde` REAL NOT NULL, `isAndamento` INTEGER NOT NULL)");
        // One row per level, keyed by nivel without autoincrement, holding moves, time and a text
        // cell for each of the 25 board slots, letters A to E by digits 1 to 5.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataSelecoes` (`nivel` INTEGER NOT NULL, `nMovimentos` INTEGER NOT NULL, `tempo` INTEGER NOT NULL, `selecaoA1` TEXT NOT NULL, `selecaoA2` TEXT NOT NULL, `selecaoA3` TEXT NOT NULL, `selecaoA4` TEXT NOT NULL, `selecaoA5` TEXT NOT NULL, `selecaoB1` TEXT NOT NULL, `selecaoB2` TEXT NOT NULL, `selecaoB3` TEXT NOT NULL, `selecaoB4` TEXT NOT NULL, `selecaoB5` TEXT NOT NULL, `selecaoC1` TEXT NOT NULL, `selecaoC2` TEXT NOT NULL, `selecaoC3` TEXT NOT NULL, `selecaoC4` TEXT NOT NULL, `selecaoC5` TEXT NOT NULL, `selecaoD1` TEXT NOT NULL, `selecaoD2` TEXT NOT NULL, `selecaoD3` TEXT NOT NULL, `selecaoD4` TEXT NOT NULL, `selecaoD5` TEXT NOT NULL, `selecaoE1` TEXT NOT NULL, `selecaoE2` TEXT NOT NULL, `selecaoE3` TEXT NOT NULL, `selecaoE4` TEXT NOT NULL, `selecaoE5` TEXT NOT NULL, PRIMARY KEY(`nivel`))");
        // A plain id key; the tests read and write the row with id 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Neuronios` (`id` INTEGER NOT NULL, `neuroniosBronze` INTEGER NOT NULL, `neuroniosPrata` INTEGER NOT NULL, `neuroniosOuro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys link the three tables, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `DataNivel`");
        db.execSQL("DROP TABLE IF EXISTS `DataSelecoes`");
        db.execSQL("DROP TABLE IF EXISTS `Neuronios`");
      }

      // No rows are seeded here; the tests show the neuron row and the level rows being written by
      // the screens on first open.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened database for the base class, then sets up the invalidation tracker on
        // that same connection so observers of these tables hear about writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "enigmadeeinstein_1");
    // The file name comes from the builder's configuration; the tests build it as niveis_database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the same three tables that createAllTables makes, so a write to any of them is
    // reported to observers.
    return new InvalidationTracker(this, "DataNivel", "DataSelecoes", "Neuronios");
  }

  @Override
  public void clearAllTables() {
    // Getting the writable database opens it if needed, which runs the open callback, so the
    // tables exist before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DataNivel`");
      _db.execSQL("DELETE FROM `DataSelecoes`");
      _db.execSQL("DELETE FROM `Neuronios`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public NivelDao nivelDao() {
    // Double-checked locking: the unlocked check skips the lock once the DAO exists, and the
    // locked check stops two threads from each building one.
    if (_nivelDao == null) {
      synchronized (this) {
        if (_nivelDao == null) {
          _nivelDao = new NivelDao_Impl(this);
        }
      }
    }
    return _nivelDao;
  }
}
