package org.welvoria.school.mvvm.data.models.db.shop;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.welvoria.school.mvvm.data.models.db.shop.dao.FactorsDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.FactorsDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductDetailsDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductDetailsDao_Impl;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao_Impl;

/**
 * Room's implementation of ShopDatabase, version 4: creates and checks its 9 tables (Product,
 * Factors, shopCategory, ShopProducts, ShopProductsRemoteKeys, shop_product_details, ShopCart,
 * shopAddress, shopAddressProvince) and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDatabase_Impl extends ShopDatabase {
  private volatile ProductDao _productDao;

  private volatile FactorsDao _factorsDao;

  private volatile ShopCategoryDao _shopCategoryDao;

  private volatile ShopProductsDao _shopProductsDao;

  private volatile ShopProductDetailsDao _shopProductDetailsDao;

  private volatile ShopCartDao _shopCartDao;

  private volatile ShopAddressDao _shopAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `productName` TEXT, `productType` TEXT NOT NULL, `productCount` INTEGER NOT NULL, `productPrice` TEXT NOT NULL, `percentOfPointsAllowed` INTEGER NOT NULL, `tileId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Factors` (`factorSerial` TEXT NOT NULL, `factorFee` TEXT, `factorDate` TEXT, `factorPaymentState` INTEGER NOT NULL, PRIMARY KEY(`factorSerial`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopCategory` (`id` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverName` TEXT NOT NULL, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `child` TEXT NOT NULL, `shimmerState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProducts` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverName` TEXT NOT NULL, `price` REAL NOT NULL, `productType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProductsRemoteKeys` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_product_details` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `descriptions` TEXT NOT NULL, `basePrice` REAL NOT NULL, `details` TEXT NOT NULL, `imagesGallery` TEXT NOT NULL, `customPrice` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopCart` (`id` INTEGER NOT NULL, `factorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopAddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientName` TEXT NOT NULL, `recipientFamily` TEXT NOT NULL, `recipientPhone` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `plaque` TEXT NOT NULL, `unit` INTEGER NOT NULL, `postCode` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopAddressProvince` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c6f275a32688811c84122cc527867a7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `Factors`");
        _db.execSQL("DROP TABLE IF EXISTS `shopCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProductsRemoteKeys`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_product_details`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopCart`");
        _db.execSQL("DROP TABLE IF EXISTS `shopAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `shopAddressProvince`");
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
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productPrice", new TableInfo.Column("productPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("percentOfPointsAllowed", new TableInfo.Column("percentOfPointsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(org.welvoria.school.mvvm.data.models.local.shop.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsFactors = new HashMap<String, TableInfo.Column>(4);
        _columnsFactors.put("factorSerial", new TableInfo.Column("factorSerial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorFee", new TableInfo.Column("factorFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorDate", new TableInfo.Column("factorDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorPaymentState", new TableInfo.Column("factorPaymentState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFactors = new TableInfo("Factors", _columnsFactors, _foreignKeysFactors, _indicesFactors);
        final TableInfo _existingFactors = TableInfo.read(_db, "Factors");
        if (!_infoFactors.equals(_existingFactors)) {
          return new RoomOpenHelper.ValidationResult(false, "Factors(org.welvoria.school.mvvm.data.models.local.shop.Factors).\n"
                  + " Expected:\n" + _infoFactors + "\n"
                  + " Found:\n" + _existingFactors);
        }
        final HashMap<String, TableInfo.Column> _columnsShopCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsShopCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("coverName", new TableInfo.Column("coverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("child", new TableInfo.Column("child", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("shimmerState", new TableInfo.Column("shimmerState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCategory = new TableInfo("shopCategory", _columnsShopCategory, _foreignKeysShopCategory, _indicesShopCategory);
        final TableInfo _existingShopCategory = TableInfo.read(_db, "shopCategory");
        if (!_infoShopCategory.equals(_existingShopCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "shopCategory(org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory).\n"
                  + " Expected:\n" + _infoShopCategory + "\n"
                  + " Found:\n" + _existingShopCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProducts = new HashMap<String, TableInfo.Column>(7);
        _columnsShopProducts.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("coverName", new TableInfo.Column("coverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProducts = new TableInfo("ShopProducts", _columnsShopProducts, _foreignKeysShopProducts, _indicesShopProducts);
        final TableInfo _existingShopProducts = TableInfo.read(_db, "ShopProducts");
        if (!_infoShopProducts.equals(_existingShopProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProducts(org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts).\n"
                  + " Expected:\n" + _infoShopProducts + "\n"
                  + " Found:\n" + _existingShopProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProductsRemoteKeys = new HashMap<String, TableInfo.Column>(5);
        _columnsShopProductsRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProductsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProductsRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProductsRemoteKeys = new TableInfo("ShopProductsRemoteKeys", _columnsShopProductsRemoteKeys, _foreignKeysShopProductsRemoteKeys, _indicesShopProductsRemoteKeys);
        final TableInfo _existingShopProductsRemoteKeys = TableInfo.read(_db, "ShopProductsRemoteKeys");
        if (!_infoShopProductsRemoteKeys.equals(_existingShopProductsRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProductsRemoteKeys(org.welvoria.school.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys).\n"
                  + " Expected:\n" + _infoShopProductsRemoteKeys + "\n"
                  + " Found:\n" + _existingShopProductsRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProductDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsShopProductDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("descriptions", new TableInfo.Column("descriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("basePrice", new TableInfo.Column("basePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("imagesGallery", new TableInfo.Column("imagesGallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("customPrice", new TableInfo.Column("customPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProductDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProductDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProductDetails = new TableInfo("shop_product_details", _columnsShopProductDetails, _foreignKeysShopProductDetails, _indicesShopProductDetails);
        final TableInfo _existingShopProductDetails = TableInfo.read(_db, "shop_product_details");
        if (!_infoShopProductDetails.equals(_existingShopProductDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_product_details(org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails).\n"
                  + " Expected:\n" + _infoShopProductDetails + "\n"
                  + " Found:\n" + _existingShopProductDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsShopCart = new HashMap<String, TableInfo.Column>(4);
        _columnsShopCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("factorId", new TableInfo.Column("factorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCart = new TableInfo("ShopCart", _columnsShopCart, _foreignKeysShopCart, _indicesShopCart);
        final TableInfo _existingShopCart = TableInfo.read(_db, "ShopCart");
        if (!_infoShopCart.equals(_existingShopCart)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopCart(org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart).\n"
                  + " Expected:\n" + _infoShopCart + "\n"
                  + " Found:\n" + _existingShopCart);
        }
        final HashMap<String, TableInfo.Column> _columnsShopAddress = new HashMap<String, TableInfo.Column>(13);
        _columnsShopAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientName", new TableInfo.Column("recipientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientFamily", new TableInfo.Column("recipientFamily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientPhone", new TableInfo.Column("recipientPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("plaque", new TableInfo.Column("plaque", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("postCode", new TableInfo.Column("postCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopAddress = new TableInfo("shopAddress", _columnsShopAddress, _foreignKeysShopAddress, _indicesShopAddress);
        final TableInfo _existingShopAddress = TableInfo.read(_db, "shopAddress");
        if (!_infoShopAddress.equals(_existingShopAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "shopAddress(org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress).\n"
                  + " Expected:\n" + _infoShopAddress + "\n"
                  + " Found:\n" + _existingShopAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsShopAddressProvince = new HashMap<String, TableInfo.Column>(3);
        _columnsShopAddressProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddressProvince.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddressProvince.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAddressProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAddressProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopAddressProvince = new TableInfo("shopAddressProvince", _columnsShopAddressProvince, _foreignKeysShopAddressProvince, _indicesShopAddressProvince);
        final TableInfo _existingShopAddressProvince = TableInfo.read(_db, "shopAddressProvince");
        if (!_infoShopAddressProvince.equals(_existingShopAddressProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "shopAddressProvince(org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince).\n"
                  + " Expected:\n" + _infoShopAddressProvince + "\n"
                  + " Found:\n" + _existingShopAddressProvince);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c6f275a32688811c84122cc527867a7", "1c7ace37258decaa52ca00a7a8e399f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","Factors","shopCategory","ShopProducts","ShopProductsRemoteKeys","shop_product_details","ShopCart","shopAddress","shopAddressProvince");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Factors`");
      _db.execSQL("DELETE FROM `shopCategory`");
      _db.execSQL("DELETE FROM `ShopProducts`");
      _db.execSQL("DELETE FROM `ShopProductsRemoteKeys`");
      _db.execSQL("DELETE FROM `shop_product_details`");
      _db.execSQL("DELETE FROM `ShopCart`");
      _db.execSQL("DELETE FROM `shopAddress`");
      _db.execSQL("DELETE FROM `shopAddressProvince`");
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
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FactorsDao.class, FactorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopCategoryDao.class, ShopCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopProductsDao.class, ShopProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopProductDetailsDao.class, ShopProductDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopCartDao.class, ShopCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAddressDao.class, ShopAddressDao_Impl.getRequiredConverters());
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
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public FactorsDao factorsDao() {
    if (_factorsDao != null) {
      return _factorsDao;
    } else {
      synchronized(this) {
        if(_factorsDao == null) {
          _factorsDao = new FactorsDao_Impl(this);
        }
        return _factorsDao;
      }
    }
  }

  @Override
  public ShopCategoryDao shopCategoryDao() {
    if (_shopCategoryDao != null) {
      return _shopCategoryDao;
    } else {
      synchronized(this) {
        if(_shopCategoryDao == null) {
          _shopCategoryDao = new ShopCategoryDao_Impl(this);
        }
        return _shopCategoryDao;
      }
    }
  }

  @Override
  public ShopProductsDao shopProductsDao() {
    if (_shopProductsDao != null) {
      return _shopProductsDao;
    } else {
      synchronized(this) {
        if(_shopProductsDao == null) {
          _shopProductsDao = new ShopProductsDao_Impl(this);
        }
        return _shopProductsDao;
      }
    }
  }

  @Override
  public ShopProductDetailsDao shopProductDetailsDao() {
    if (_shopProductDetailsDao != null) {
      return _shopProductDetailsDao;
    } else {
      synchronized(this) {
        if(_shopProductDetailsDao == null) {
          _shopProductDetailsDao = new ShopProductDetailsDao_Impl(this);
        }
        return _shopProductDetailsDao;
      }
    }
  }

  @Override
  public ShopCartDao shopCartDao() {
    if (_shopCartDao != null) {
      return _shopCartDao;
    } else {
      synchronized(this) {
        if(_shopCartDao == null) {
          _shopCartDao = new ShopCartDao_Impl(this);
        }
        return _shopCartDao;
      }
    }
  }

  @Override
  public ShopAddressDao shopAddressDao() {
    if (_shopAddressDao != null) {
      return _shopAddressDao;
    } else {
      synchronized(this) {
        if(_shopAddressDao == null) {
          _shopAddressDao = new ShopAddressDao_Impl(this);
        }
        return _shopAddressDao;
      }
    }
  }
}
