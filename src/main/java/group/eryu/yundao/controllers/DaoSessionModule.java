/*
 * Opens the local greenDAO database by name during construction, on the calling thread, and hands
 * out that one DaoSession for every injection.
 */
package group.eryu.yundao.controllers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import group.eryu.yundao.daos.DaoMaster;
import group.eryu.yundao.daos.DaoSession;

@dagger.Module
public class DaoSessionModule {
    private DaoSession daoSession;

    public DaoSessionModule(Context cxt, String dbName) {
        final DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(cxt, dbName);
        // getWritableDatabase creates the database file if it does not exist yet.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    @Provides
    DaoSession providesDaoSession() {
        return daoSession;
    }
}
