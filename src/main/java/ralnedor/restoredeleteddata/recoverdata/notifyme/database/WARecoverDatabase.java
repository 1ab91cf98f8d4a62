/*
 * Declares the database's three DAO accessors, for chats, media and apps, which
 * WARecoverDatabase_Impl creates lazily.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database;

import app.database.apps.AppsDaoImpl;

import app.chats.ChatDao;

import media.MediaDao;

import persistence.BaseDatabase;

public abstract class WARecoverDatabase extends BaseDatabase {

    public abstract ChatDao chatDao();

    public abstract MediaDao mediaDao();

    public abstract AppsDaoImpl appsDao();
}
