/*
 * Room implementation of the database. It registers three tables with the invalidation tracker,
 * builds the SQLite open helper from Room's configuration, and creates each DAO on its first
 * request. The DAO fields are volatile and shared by every caller. Double-checked locking on this
 * instance builds each DAO at most once per database object.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database;

import android.content.Context;

import app.database.apps.AppsDaoImpl;

import app.chats.ChatDao;

import media.MediaDao;

import callback.DatabaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WARecoverDatabase_Impl extends WARecoverDatabase {
  public volatile ChatDao _chatDao;

  public volatile MediaDao _mediaDao;

  public volatile AppsDaoImpl _appsDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "apps_table", "media_recover_table", "chat_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 2, 1), "4e5d7d9ba57bd68b19ff1d16d9e91201", "6a73bcb92058420332f047c97abe4878");
    final Context _context = configuration.context;
    // The file name comes from the Room configuration. noBackupDirectory(false) keeps the file in
    // the normal database directory rather than the no-backup one.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).noBackupDirectory(false).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is registered with an empty list, meaning none of them needs a type converter
    // supplied.
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppsDaoImpl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AppsDaoImpl appsDao() {
    // The fast path runs without the lock. The second null check inside synchronized stops two
    // threads that both saw null from building two DAOs, and volatile makes the finished object
    // visible to other threads.
    if (_appsDao != null) {
      return _appsDao;
    } else {
      synchronized(this) {
        if(_appsDao == null) {
          _appsDao = new AppsDaoImpl(this);
        }
        return _appsDao;
      }
    }
  }

  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao(this);
        }
        return _chatDao;
      }
    }
  }
}
