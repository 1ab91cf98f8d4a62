package ralnedor.restoredeleteddata.recoverdata.notifyme.database;

import app.database.apps.AppsDaoImpl;

import app.chats.ChatDao;

import media.MediaDao;

import s1.b0_2;

/**
 * WARecoverDatabase_Impl builds each DAO on its first call and reuses it afterwards.
 */
public abstract class WARecoverDatabase extends b0_2 {

    public abstract ChatDao chatDao();

    public abstract MediaDao mediaDao();

    public abstract AppsDaoImpl appsDao();
}
