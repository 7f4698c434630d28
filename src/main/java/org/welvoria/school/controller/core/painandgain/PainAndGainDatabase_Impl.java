package org.welvoria.school.controller.core.painandgain;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.welvoria.school.model.dao.painandgain.BmiDao;
import org.welvoria.school.model.dao.painandgain.BmiDao_Impl;
import org.welvoria.school.model.dao.painandgain.BmrDao;
import org.welvoria.school.model.dao.painandgain.BmrDao_Impl;
import org.welvoria.school.model.dao.painandgain.ExerciseDao;
import org.welvoria.school.model.dao.painandgain.ExerciseDao_Impl;
import org.welvoria.school.model.dao.painandgain.FoodDao;
import org.welvoria.school.model.dao.painandgain.FoodDao_Impl;
import org.welvoria.school.model.dao.painandgain.PainProfileDao;
import org.welvoria.school.model.dao.painandgain.PainProfileDao_Impl;

/**
 * Room's implementation of PainAndGainDatabase, version 5: creates and checks its 12 tables
 * (PainProfile, FoodProgram, Bmr, Bmi, Food, FoodUnit, ActiveJob, FoodCategory, ServingUnit,
 * Exercise, ExerciseCategory, ExerciseProgram) and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PainAndGainDatabase_Impl extends PainAndGainDatabase {
  private volatile PainProfileDao _painProfileDao;

  private volatile FoodDao _foodDao;

  private volatile BmrDao _bmrDao;

  private volatile BmiDao _bmiDao;

  private volatile ExerciseDao _exerciseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PainProfile` (`id` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `birthDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodProgram` (`foodProgramId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foodId` INTEGER NOT NULL, `gram` TEXT NOT NULL, `unitValue` INTEGER NOT NULL, `bmrId` INTEGER NOT NULL, `meal` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bmr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calorie` TEXT NOT NULL, `date` TEXT NOT NULL, `bmiId` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bmr_date` ON `Bmr` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` TEXT NOT NULL, `height` TEXT NOT NULL, `bmi` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bmi_date` ON `Bmi` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Food` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `calorie` TEXT NOT NULL, `protein` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodUnit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foodId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `unitGram` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FoodUnit_foodId_unitId` ON `FoodUnit` (`foodId`, `unitId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodCategory` (`categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServingUnit` (`id` INTEGER NOT NULL, `unitTitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exercise` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `met` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseCategory` (`categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseProgram` (`exerciseProgramId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `bmrID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b15090707edac4524109da1e693db2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PainProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `Bmr`");
        _db.execSQL("DROP TABLE IF EXISTS `Bmi`");
        _db.execSQL("DROP TABLE IF EXISTS `Food`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `ActiveJob`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ServingUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `Exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseProgram`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPainProfile = new HashMap<String, TableInfo.Column>(3);
        _columnsPainProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainProfile.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainProfile.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPainProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPainProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPainProfile = new TableInfo("PainProfile", _columnsPainProfile, _foreignKeysPainProfile, _indicesPainProfile);
        final TableInfo _existingPainProfile = TableInfo.read(_db, "PainProfile");
        if (!_infoPainProfile.equals(_existingPainProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "PainProfile(org.welvoria.school.model.painandgain.PainProfile).\n"
                  + " Expected:\n" + _infoPainProfile + "\n"
                  + " Found:\n" + _existingPainProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodProgram = new HashMap<String, TableInfo.Column>(6);
        _columnsFoodProgram.put("foodProgramId", new TableInfo.Column("foodProgramId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("gram", new TableInfo.Column("gram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("unitValue", new TableInfo.Column("unitValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("bmrId", new TableInfo.Column("bmrId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodProgram = new TableInfo("FoodProgram", _columnsFoodProgram, _foreignKeysFoodProgram, _indicesFoodProgram);
        final TableInfo _existingFoodProgram = TableInfo.read(_db, "FoodProgram");
        if (!_infoFoodProgram.equals(_existingFoodProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodProgram(org.welvoria.school.model.painandgain.FoodProgram).\n"
                  + " Expected:\n" + _infoFoodProgram + "\n"
                  + " Found:\n" + _existingFoodProgram);
        }
        final HashMap<String, TableInfo.Column> _columnsBmr = new HashMap<String, TableInfo.Column>(4);
        _columnsBmr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmr.put("calorie", new TableInfo.Column("calorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmr.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmr.put("bmiId", new TableInfo.Column("bmiId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBmr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBmr = new HashSet<TableInfo.Index>(1);
        _indicesBmr.add(new TableInfo.Index("index_Bmr_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBmr = new TableInfo("Bmr", _columnsBmr, _foreignKeysBmr, _indicesBmr);
        final TableInfo _existingBmr = TableInfo.read(_db, "Bmr");
        if (!_infoBmr.equals(_existingBmr)) {
          return new RoomOpenHelper.ValidationResult(false, "Bmr(org.welvoria.school.model.painandgain.Bmr).\n"
                  + " Expected:\n" + _infoBmr + "\n"
                  + " Found:\n" + _existingBmr);
        }
        final HashMap<String, TableInfo.Column> _columnsBmi = new HashMap<String, TableInfo.Column>(6);
        _columnsBmi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("bmi", new TableInfo.Column("bmi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBmi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBmi = new HashSet<TableInfo.Index>(1);
        _indicesBmi.add(new TableInfo.Index("index_Bmi_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBmi = new TableInfo("Bmi", _columnsBmi, _foreignKeysBmi, _indicesBmi);
        final TableInfo _existingBmi = TableInfo.read(_db, "Bmi");
        if (!_infoBmi.equals(_existingBmi)) {
          return new RoomOpenHelper.ValidationResult(false, "Bmi(org.welvoria.school.model.painandgain.Bmi).\n"
                  + " Expected:\n" + _infoBmi + "\n"
                  + " Found:\n" + _existingBmi);
        }
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(5);
        _columnsFood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("calorie", new TableInfo.Column("calorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("protein", new TableInfo.Column("protein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("Food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "Food");
        if (!_infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "Food(org.welvoria.school.model.painandgain.Food).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsFoodUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("unitGram", new TableInfo.Column("unitGram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodUnit = new HashSet<TableInfo.Index>(1);
        _indicesFoodUnit.add(new TableInfo.Index("index_FoodUnit_foodId_unitId", true, Arrays.asList("foodId", "unitId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFoodUnit = new TableInfo("FoodUnit", _columnsFoodUnit, _foreignKeysFoodUnit, _indicesFoodUnit);
        final TableInfo _existingFoodUnit = TableInfo.read(_db, "FoodUnit");
        if (!_infoFoodUnit.equals(_existingFoodUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodUnit(org.welvoria.school.model.painandgain.FoodUnit).\n"
                  + " Expected:\n" + _infoFoodUnit + "\n"
                  + " Found:\n" + _existingFoodUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsActiveJob = new HashMap<String, TableInfo.Column>(1);
        _columnsActiveJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveJob = new TableInfo("ActiveJob", _columnsActiveJob, _foreignKeysActiveJob, _indicesActiveJob);
        final TableInfo _existingActiveJob = TableInfo.read(_db, "ActiveJob");
        if (!_infoActiveJob.equals(_existingActiveJob)) {
          return new RoomOpenHelper.ValidationResult(false, "ActiveJob(org.welvoria.school.model.painandgain.ActiveJob).\n"
                  + " Expected:\n" + _infoActiveJob + "\n"
                  + " Found:\n" + _existingActiveJob);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsFoodCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCategory = new TableInfo("FoodCategory", _columnsFoodCategory, _foreignKeysFoodCategory, _indicesFoodCategory);
        final TableInfo _existingFoodCategory = TableInfo.read(_db, "FoodCategory");
        if (!_infoFoodCategory.equals(_existingFoodCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodCategory(org.welvoria.school.model.painandgain.FoodCategory).\n"
                  + " Expected:\n" + _infoFoodCategory + "\n"
                  + " Found:\n" + _existingFoodCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsServingUnit = new HashMap<String, TableInfo.Column>(2);
        _columnsServingUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServingUnit.put("unitTitle", new TableInfo.Column("unitTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServingUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServingUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServingUnit = new TableInfo("ServingUnit", _columnsServingUnit, _foreignKeysServingUnit, _indicesServingUnit);
        final TableInfo _existingServingUnit = TableInfo.read(_db, "ServingUnit");
        if (!_infoServingUnit.equals(_existingServingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "ServingUnit(org.welvoria.school.model.painandgain.ServingUnit).\n"
                  + " Expected:\n" + _infoServingUnit + "\n"
                  + " Found:\n" + _existingServingUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(4);
        _columnsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("met", new TableInfo.Column("met", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercise = new TableInfo("Exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(_db, "Exercise");
        if (!_infoExercise.equals(_existingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "Exercise(org.welvoria.school.model.painandgain.Exercise).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsExerciseCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseCategory = new TableInfo("ExerciseCategory", _columnsExerciseCategory, _foreignKeysExerciseCategory, _indicesExerciseCategory);
        final TableInfo _existingExerciseCategory = TableInfo.read(_db, "ExerciseCategory");
        if (!_infoExerciseCategory.equals(_existingExerciseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseCategory(org.welvoria.school.model.painandgain.ExerciseCategory).\n"
                  + " Expected:\n" + _infoExerciseCategory + "\n"
                  + " Found:\n" + _existingExerciseCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseProgram = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseProgram.put("exerciseProgramId", new TableInfo.Column("exerciseProgramId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("bmrID", new TableInfo.Column("bmrID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseProgram = new TableInfo("ExerciseProgram", _columnsExerciseProgram, _foreignKeysExerciseProgram, _indicesExerciseProgram);
        final TableInfo _existingExerciseProgram = TableInfo.read(_db, "ExerciseProgram");
        if (!_infoExerciseProgram.equals(_existingExerciseProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseProgram(org.welvoria.school.model.painandgain.ExerciseProgram).\n"
                  + " Expected:\n" + _infoExerciseProgram + "\n"
                  + " Found:\n" + _existingExerciseProgram);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59b15090707edac4524109da1e693db2", "8d14a35724dbec39062730c62ba9dd3d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PainProfile","FoodProgram","Bmr","Bmi","Food","FoodUnit","ActiveJob","FoodCategory","ServingUnit","Exercise","ExerciseCategory","ExerciseProgram");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PainProfile`");
      _db.execSQL("DELETE FROM `FoodProgram`");
      _db.execSQL("DELETE FROM `Bmr`");
      _db.execSQL("DELETE FROM `Bmi`");
      _db.execSQL("DELETE FROM `Food`");
      _db.execSQL("DELETE FROM `FoodUnit`");
      _db.execSQL("DELETE FROM `ActiveJob`");
      _db.execSQL("DELETE FROM `FoodCategory`");
      _db.execSQL("DELETE FROM `ServingUnit`");
      _db.execSQL("DELETE FROM `Exercise`");
      _db.execSQL("DELETE FROM `ExerciseCategory`");
      _db.execSQL("DELETE FROM `ExerciseProgram`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PainProfileDao.class, PainProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodDao.class, FoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BmrDao.class, BmrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BmiDao.class, BmiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PainProfileDao getPainProfileDao() {
    if (_painProfileDao != null) {
      return _painProfileDao;
    } else {
      synchronized(this) {
        if(_painProfileDao == null) {
          _painProfileDao = new PainProfileDao_Impl(this);
        }
        return _painProfileDao;
      }
    }
  }

  @Override
  public FoodDao getFoodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }

  @Override
  public BmrDao getBmrDao() {
    if (_bmrDao != null) {
      return _bmrDao;
    } else {
      synchronized(this) {
        if(_bmrDao == null) {
          _bmrDao = new BmrDao_Impl(this);
        }
        return _bmrDao;
      }
    }
  }

  @Override
  public BmiDao getBmiDao() {
    if (_bmiDao != null) {
      return _bmiDao;
    } else {
      synchronized(this) {
        if(_bmiDao == null) {
          _bmiDao = new BmiDao_Impl(this);
        }
        return _bmiDao;
      }
    }
  }

  @Override
  public ExerciseDao getExerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }
}
